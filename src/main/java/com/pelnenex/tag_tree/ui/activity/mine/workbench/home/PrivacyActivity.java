/*
 * Downloads a PDF from the "url" intent extra and shows it in a PDFView, with a back button and a
 * progress bar. initViews starts an AsyncTask whose background step issues an HTTP GET with
 * 10-second connect and read timeouts. That step returns the response stream only for status 200,
 * and null for other statuses or on any exception. onPostExecute runs on the main thread and hands
 * the stream to the viewer, which hides the progress bar once the document loads and shows a toast
 * on error. onDestroy cancels the task.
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

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.flBack)
    FrameLayout flBack;

    @BindView(R.id.pdf)
    PDFView pdf;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Kept as a field so onDestroy can cancel the download.
     */
    private AsyncTask task;

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initViews() {
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                finish();
            }
        });

        task = new AsyncTask<String,Integer,InputStream>() {
            @Override
            protected InputStream doInBackground(String... params) {

                InputStream streams = null;
                try {
                    // params[0] is the "url" extra. If the extra is missing, the null makes the
                    // URL constructor throw; the catch below handles it and the method returns
                    // null.
                    URL url = new URL(params[0]);
                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.setRequestMethod("GET");//设置请求方式
                    urlConnection.setDoInput(true);//允许读取输入流
                    urlConnection.setConnectTimeout(10000);//设置连接超时时间
                    urlConnection.setReadTimeout(10000);//设置读取超时时间
                    urlConnection.connect();   //连接
                    //请求成功后服务器端会返回给我们一个状态码，通过状态码判断请求是否成功
                    if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        // The connection is not disconnected here because the viewer still reads
                        // this stream after doInBackground has returned.
                        streams = urlConnection.getInputStream();//获取返回的流数据

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return streams;
            }

            @Override
            protected void onPostExecute(InputStream inputStream) {
                super.onPostExecute(inputStream);

                // Runs on the main thread, so the viewer and the progress bar can be touched
                // directly.
                pdf.fromStream(inputStream)//设置pdf数据流
                        .enableSwipe(true) // allows to block changing pages using swipe
                        .swipeHorizontal(false)
                        .enableDoubletap(true)
                        .defaultPage(0)
                        .onLoad(new OnLoadCompleteListener() {
                            @Override
                            public void loadComplete(int nbPages) {
                                // The progress bar is hidden only on a successful load; on error
                                // it stays visible next to the toast.
                                progressBar.setVisibility(View.GONE);
                            }
                        })//文档加载完成时调用
                        .onError(new OnErrorListener() {
                            @Override
                            public void onError(Throwable t) {
                                Toast.makeText(getApplicationContext(),"网络异常，稍后再试～",Toast.LENGTH_SHORT).show();
                            }
                        })//在文档打开时发生错误时调用。用`Throwable`调用 t
                        .enableAnnotationRendering(false)// 同时渲染注释（默认为“false”）
                        .password(null)
                        .scrollHandle(null)
                        .load();
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                progressBar.setProgress(values[0]);
            }
        }.execute(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancel(true) interrupts the background download if it is still running. After
        // cancellation, AsyncTask skips onPostExecute, so the viewer is not fed a stream after
        // destruction.
        if (task!=null && progressBar!=null){
            task.cancel(true);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the back button, viewer and progress bar from the window; all three ids must exist
        // in the layout.
        ButterKnife.bind(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_privacy;
    }
}
