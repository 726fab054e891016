package resource;

import com.tordatec.videopipzxj.R;

/** The camera PIP's masks (shape the camera shows through) and their frames, entry i with entry i. */
public class MaskResources {

    /**
     * Must keep the same length and order as frameRes: index i pairs mask i with frame i.
     */
    public static final int[] maskRes = {
            R.drawable.videopip_mask_0, R.drawable.videopip_mask_1, R.drawable.videopip_mask_2, R.drawable.videopip_mask_3,
    };

    public static final int[] frameRes = {
            R.drawable.videopip_frame_0, R.drawable.videopip_frame_1, R.drawable.videopip_frame_2, R.drawable.videopip_frame_3,
    };
}
