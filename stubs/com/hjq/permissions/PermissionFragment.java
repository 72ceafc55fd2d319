// Stand-in for the permission library's PermissionFragment, which no registry here serves:
// the platform Fragment, whose requestPermissions(String[], int) CompatApi forwards to.
package com.hjq.permissions;

import android.app.Fragment;

public class PermissionFragment extends Fragment {
}
