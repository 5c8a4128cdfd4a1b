// Part of the RxPermissions stand-in (com.tbruyelle.rxpermissions, not served here): a headless
// fragment that asks the system for permissions and passes on whether all were granted.
package com.tbruyelle.rxpermissions;

import android.app.Fragment;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

import rx.subjects.AsyncSubject;

/**
 * The library's fragment calls setRetainInstance(true) and keeps a subject per permission under
 * code 42, while this one keeps a subject per request code.
 */
public class RxPermissionsFragment extends Fragment {

    private static final int REQUEST_BASE = 42;

    private final Map<Integer, AsyncSubject<Boolean>> mSubjects = new HashMap<>();
    private int mNextRequest = REQUEST_BASE;

    void request(String[] permissions, AsyncSubject<Boolean> subject) {
        int requestCode = mNextRequest++;
        if (mNextRequest > 0xff) {
            mNextRequest = REQUEST_BASE;
        }
        mSubjects.put(requestCode, subject);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        AsyncSubject<Boolean> subject = mSubjects.remove(requestCode);
        if (subject == null) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        subject.onNext(granted);
        subject.onCompleted();
    }
}
