package com.brametra.bookofjasher.common.view;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * Base of the app's fragments: keeps a weak reference to the host activity once attached.
 */
public class BaseFragment extends Fragment {
    private WeakReference<Activity> mWeakRef = new WeakReference<>(null);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mWeakRef = new WeakReference<>(getActivity());
    }

    public Activity getActivityReference() {
        return mWeakRef.get();
    }

    public WeakReference<Activity> getmWeakRef() {
        return mWeakRef;
    }
}
