/*
 * Uses the first picked Uri as the screen's source and redraws it with the icons of the mask at
 * the current position. Further Uris and cancellation are ignored.
 */
package result;

import android.net.Uri;

import com.tordatec.photopipzxj.activityfragments.PhotoPipActivity;
import com.tordatec.photopipzxj.adapter.entity.MaskEntity;

import java.util.List;

import icons.PipIcons;
import listener.ResultCallback;

/** The photo picked for the PIP screen becomes its source and is rendered with the selected mask. */
public class CameraAlbumResultCallback implements ResultCallback<Uri> {
    private final PhotoPipActivity activity;

    public CameraAlbumResultCallback(PhotoPipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<Uri> result) {
        if (result.isEmpty()) {
            return;
        }
        activity.sourceUri = result.get(0);
        // With an empty mask list the id falls back to 0. Otherwise the entity id, not the list
        // position, indexes both icon arrays.
        int entityId = activity.maskAdapter.getData().isEmpty() ? 0
                : ((MaskEntity) activity.maskAdapter.getItem(activity.currentPosition)).getEntityId();
        activity.updateViews(activity.sourceUri, PipIcons.photoPipIconIds[entityId], PipIcons.maskIconIds[entityId]);
    }

    @Override
    public void onCancel() {
    }
}
