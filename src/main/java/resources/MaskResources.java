package resources;

import com.tordatec.xiangkuangzxj.R;

/** The photo frames, in list order: a frame's entity id is its index here. */
public class MaskResources {

    /**
     * Append only: reordering changes which frame an existing entity id shows.
     */
    public static final int[] frameResIds = {
            R.drawable.xiangkuang_frame_0,
            R.drawable.xiangkuang_frame_1,
            R.drawable.xiangkuang_frame_2,
            R.drawable.xiangkuang_frame_3,
    };
}
