/*
 * Turns OneSignal pushes that carry a video id into big-picture notifications for that video.
 * onNotificationProcessing rebuilds the payload's additional data as an AditionalData through
 * Gson, then hands the id to getImgUrl. Its Retrofit lookup feeds the title and medium thumbnail
 * URL to an ImgUrlListener, which downloads the thumbnail with ImageLoader and then calls
 * showNotification. Only a push with a non-null id is claimed by returning true; otherwise false
 * leaves display to OneSignal. No fields are kept: the id travels inside the listeners.
 */
package prinera.com.playgisto.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotificationReceivedResult;

import prinera.com.playgisto.HomeScreen;
import prinera.com.playgisto.PlayerActivity;
import prinera.com.playgisto.R;
import prinera.com.playgisto.interfaces.ImgUrlListener;
import prinera.com.playgisto.models.notification.AditionalData;
import prinera.com.playgisto.models.videodetails.VideoDetails;
import prinera.com.playgisto.request.RequestCall;

import java.io.StringReader;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExtendNotification extends NotificationExtenderService {

    @Override
    protected boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult) {



        // Gson writes the additional data out as JSON and reads it back as AditionalData, whose
        // nameValuePairs carries the id. A push with no additional data becomes "null" here and a
        // null AditionalData below.
        Gson gson = new Gson();
        String aditionalDataJson = gson.toJson(receivedResult.payload.additionalData);
        AditionalData aditionalData = gson.fromJson(new StringReader(aditionalDataJson), AditionalData.class);
        Log.i("videoidpush",aditionalDataJson);
        if (aditionalData != null) {
            // Final because the anonymous listeners below read it after this method has returned.
            final String id = aditionalData.getNameValuePairs().getId();
            // String.valueOf turns a missing id into the text "null", keeping the log message
            // non-null.
            Log.i("videoidpush",String.valueOf(id));
            if(id!=null) {
                // The lookup and the image download are both async. The notification appears only
                // after both succeed, well after this method has returned true. A failed lookup
                // shows the push itself.
                getImgUrl(id, new ImgUrlListener() {
                    @Override
                    public void onResponse(final String title, final String imgurl) {
                        // Only onLoadingComplete is overridden. If the thumbnail fails to load or
                        // is cancelled, the listener does nothing and no notification is posted.
                        ImageLoader.getInstance().loadImage(imgurl, new SimpleImageLoadingListener() {
                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                // With an empty description, the collapsed notification shows the
                                // title alone.
                                showNotification(title, "", loadedImage, id, imgurl);
                            }
                       });
                        Log.i("imgurlx", imgurl);
                    }
                });
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }



    /**
     * Posts the notification for one video. The bitmap becomes the expanded picture, and the three
     * PendingIntents open HomeScreen on tap, the player from Play and a share chooser from share.
     */
    void showNotification(String title, String description, Bitmap bitmap, String videoid, String thumburl){
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. The id "default" must match the one given to the
        // builder below, or the notification has no channel to post to there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("default","YOUR_CHANNEL_NAME",NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription("YOUR_NOTIFICATION_CHANNEL_DISCRIPTION");
            notificationManager.createNotificationChannel(notificationChannel);
        }

        Intent initialIntent = new Intent(getApplicationContext(), HomeScreen.class);
        PendingIntent initIntent = PendingIntent.getActivity(this, 0, initialIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Intent playintent = new Intent(getApplicationContext(), PlayerActivity.class);
        playintent.putExtra("videoId",videoid);
        playintent.putExtra("videoTitle",title);
        playintent.putExtra("videoThumbUrl",thumburl);
        // All three PendingIntents use request code 0 but differ by target or action, so they stay
        // separate. FLAG_UPDATE_CURRENT makes each new push overwrite the Play extras with the
        // latest video.
        PendingIntent playPendingIntent = PendingIntent.getActivity(this, 0, playintent, PendingIntent.FLAG_UPDATE_CURRENT);

        // The share text is the watch URL with the video id appended.
        String shareUrl = "https://www.youtube.com/watch?v="+videoid;



        final Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,shareUrl);


        Intent chooserIntent = Intent.createChooser(shareIntent, "Share Via...");
        // The chooser is launched from a service context, so it needs a new task.
        chooserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        PendingIntent sharePendingintent = PendingIntent.getActivity(this, 0, chooserIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.bigPicture(bitmap);
        // The launcher icon replaces the large icon while the picture is expanded.
        Bitmap icon = BitmapFactory.decodeResource(getResources(),R.mipmap.ic_launcher);
        bigPictureStyle.bigLargeIcon(icon);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(),"default")
                .setSmallIcon(R.drawable.ic_notifications_black_24dp)
                .setContentTitle(title)
                .setContentText(description)
                .setStyle(bigPictureStyle)
                .addAction(R.drawable.ic_share_black_24dp,"share",sharePendingintent)
                .addAction(R.drawable.ic_play_arrow_black_24dp,"Play",playPendingIntent)
                .setAutoCancel(true);
        builder.setContentIntent(initIntent);
        // Every call uses id 0, so a second video's notification replaces the first instead of
        // stacking, in step with the overwritten Play extras.
        notificationManager.notify(0, builder.build());

    }

    /**
     * Fetches the video by id and reports the first item's title and medium thumbnail URL to the
     * listener. The listener is not called when the response has no items.
     */
    private void getImgUrl(String id, ImgUrlListener imgUrlListener) {

        // The parts are requested as one comma-separated string; only the snippet is read below.
        final String parts = "snippet,contentDetails,statistics";
        // The callback answers the listener passed with this request, so overlapping requests
        // each reach their own.

        RequestCall.getvideoDetails().getDetails("YOUR_API_KEY", id, parts).enqueue(new Callback<VideoDetails>() {
            @Override
            public void onResponse(Call<VideoDetails> call, Response<VideoDetails> response) {
                VideoDetails videoDetails = response.body();
                // no body or no matching video: nothing to show
                if (videoDetails == null || videoDetails.getItems() == null || videoDetails.getItems().isEmpty()) {
                    // Processing already returned true here, so this push ends with no
                    // notification at all.
                    return;
                }
                String title = videoDetails.getItems().get(0).getSnippet().getTitle();
                String imgUrl = videoDetails.getItems().get(0).getSnippet().getThumbnails().getMedium().getUrl();
                imgUrlListener.onResponse(title,imgUrl);
            }

            @Override
            public void onFailure(Call<VideoDetails> call, Throwable t) {
                // Processing has already returned true, so OneSignal is asked to show the push as
                // it came.
                Log.e("videoidpush", "video lookup failed", t);
                displayNotification(new OverrideSettings());
            }
        });


    }
}
