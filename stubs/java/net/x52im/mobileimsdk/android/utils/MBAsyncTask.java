// Stand-in for net.x52im.mobileimsdk.android.utils.MBAsyncTask (MobileIMSDK, not served here): an
// AsyncTask whose work returns an Integer code, handed to onPostExecute on the main thread.
package net.x52im.mobileimsdk.android.utils;

import android.os.AsyncTask;

public abstract class MBAsyncTask extends AsyncTask<Object, Integer, Integer> {
}
