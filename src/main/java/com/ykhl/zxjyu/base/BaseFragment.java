/*
 * Base fragment of the app's screens.
 */
package com.ykhl.zxjyu.base;

import android.app.Fragment;

public abstract class BaseFragment extends Fragment {
}
