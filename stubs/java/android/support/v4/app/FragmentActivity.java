/*
 * Stand-in for the support-library class of the same name: SmartRefreshLayout 2.0.x (the served
 * io.github.scwang90 build) is compiled against the old support library, which AndroidX replaced
 * and no registry here re-maps (no jetifier run). It hands on to the AndroidX class. ClassicsHeader
 * asks whether its context is one of these; the app's activities are AndroidX ones, so it never is.
 */
package android.support.v4.app;

public class FragmentActivity extends androidx.fragment.app.FragmentActivity {
}
