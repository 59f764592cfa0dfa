// Stands in for Dexter's PermissionDeniedResponse: the answer that the permission is denied.
package com.karumi.dexter.listener;

public final class PermissionDeniedResponse {
}
