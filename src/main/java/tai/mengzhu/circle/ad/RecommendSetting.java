package tai.mengzhu.circle.ad;

import com.blankj.utilcode.util.SPUtils;

/**
 * The personal-recommendation setting, stored in shared preferences; on by default.
 */
public class RecommendSetting {
    private static final String KEY = "personal_recommend";

    public static boolean isPersonalRecommend() {
        // A missing key reads as true, so recommendations stay on until the user turns them off.
        return SPUtils.getInstance().getBoolean(KEY, true);
    }

    public static void setPersonalRecommend(boolean personalRecommend) {
        SPUtils.getInstance().put(KEY, personalRecommend);
    }
}
