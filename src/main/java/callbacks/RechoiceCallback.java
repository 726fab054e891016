package callbacks;

import android.net.Uri;
import android.widget.ImageView;

import com.tordatec.xiangkuangzxj.activityfragments.XiangkuangActivity;

import java.util.List;

import listener.ResultCallback;

/** The photo re-chosen in the frame's tool popup replaces the photo in its slot. */
public class RechoiceCallback implements ResultCallback<Uri> {

    public final XiangkuangActivity activity;
    public final ImageView imageView;

    public RechoiceCallback(XiangkuangActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onResult(List<Uri> result) {
        // Only the first Uri is used; an empty result list throws here.
        activity.loadImage(imageView, result.get(0));
    }

    /**
     * Cancelling leaves the slot's photo unchanged.
     */
    @Override
    public void onCancel() {
    }
}
