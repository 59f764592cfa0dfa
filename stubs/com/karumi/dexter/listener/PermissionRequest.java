// Stands in for Dexter's PermissionRequest: a permission a rationale is asked for.
package com.karumi.dexter.listener;

public final class PermissionRequest {
}
