// Stands in for Dexter's PermissionGrantedResponse: the answer that the permission is granted.
package com.karumi.dexter.listener;

public final class PermissionGrantedResponse {
}
