/*
 * Shows a PDF document fetched from the URL passed in the intent extra "url". initViews starts an
 * AsyncTask that opens the HTTP connection off the main thread and, in onPostExecute, hands the
 * response stream to the PDFView. There, load completion hides the progress bar and a load error
 * shows a network toast. onDestroy cancels the task if it is still held.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * function:用户协议
 */

public class UserAgreementActivity extends BaseActivity{
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.pdf)
    PDFView pdf;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Raw AsyncTask reference kept so onDestroy can cancel the download.
     */
    private AsyncTask task;

    @Override
    protected void initInjector() {

    }

    protected void initViews() {
        //返回
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                finish();
            }
        });
        //显示PDf
        task = new AsyncTask<String, Integer, InputStream>(){
            @Override
            protected InputStream doInBackground(String... params) {
                try {
                    // A missing "url" extra makes this throw; the exception is caught below and
                    // the task ends with a null stream.
                    URL url = new URL(params[0]);
                    HttpURLConnection connection = (HttpURLConnection)url.openConnection();
                    connection.setRequestMethod("GET");
                    connection.setDoInput(true);
                    // Connecting and reading each time out after 10000 ms; the timeout exception
                    // is caught and null is returned.
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    connection.connect();
                    // Only a 200 response yields the stream, returned unread for PDFView to
                    // consume later; any other status falls through to return null.
                    if(connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        return connection.getInputStream();
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            protected void onPostExecute(InputStream stream) {
                super.onPostExecute(stream);
                // Configures vertical scrolling starting on the first page, with double-tap zoom,
                // annotation rendering off, no password and no scroll handle, then loads from the
                // downloaded stream.
                pdf.fromStream(stream)
                        .enableSwipe(true) // allows to block changing pages using swipe
                        .swipeHorizontal(false)
                        .enableDoubletap(true)
                        .defaultPage(0)
                        .onLoad(new OnLoadCompleteListener() {
                            @Override
                            public void loadComplete(int nbPages) {
                                // The progress bar stays visible until the whole document has
                                // loaded.
                                progressBar.setVisibility(View.GONE);
                            }
                        })
                        .onError(new OnErrorListener() {
                            @Override
                            public void onError(Throwable t) {
                                // The toast uses the application context rather than this
                                // activity.
                                Toast.makeText(getApplicationContext(), "网络异常，稍后再试～", Toast.LENGTH_SHORT).show();
                            }
                        })
                        .enableAnnotationRendering(false) // render annotations (such as comments, colors or forms)
                        .password(null)
                        .scrollHandle(null)
                        .load();

            }

            protected void onProgressUpdate (Integer... values){
                progressBar.setProgress(values[0]);
            }
        }.execute(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancel(true) allows the running download thread to be interrupted, and a cancelled
        // AsyncTask does not run onPostExecute, so the PDFView is not loaded after the screen is
        // destroyed.
        if(task!=null && progressBar!=null){
            task.cancel(true);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds flBack, pdf and progressBar, all three of which initViews and its task use.
        ButterKnife.bind(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_user_agreement;
    }
}
