package permission;

/** Hears the answer to a runtime permission request made through PermissionHelper. */
public interface PermissionCallback {
    void onResult(boolean granted);
}
