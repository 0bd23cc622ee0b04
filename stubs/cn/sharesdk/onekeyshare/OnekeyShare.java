// Stand-in for ShareSDK (cn.sharesdk), not served by the registry: only the members the app calls.
package cn.sharesdk.onekeyshare;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Collects the share parameters; show() has no share menu to open, so it does nothing. */
public class OnekeyShare {
    private final HashMap<String, Object> params = new HashMap<>();
    private final List<String> hiddenPlatforms = new ArrayList<>();

    public void setSilent(boolean silent) { params.put("silent", silent); }

    public void setPlatform(String platform) { params.put("platform", platform); }

    public void setTitle(String title) { params.put("title", title); }

    public void setTitleUrl(String titleUrl) { params.put("titleUrl", titleUrl); }

    public void setText(String text) { params.put("text", text); }

    public void setUrl(String url) { params.put("url", url); }

    public void setImageUrl(String imageUrl) { params.put("imageUrl", imageUrl); }

    public void setVenueName(String venueName) { params.put("venueName", venueName); }

    public void setVenueDescription(String venueDescription) { params.put("venueDescription", venueDescription); }

    public void setTheme(OnekeyShareTheme theme) { params.put("theme", theme); }

    public void setDialogMode() { params.put("dialogMode", true); }

    public void disableSSOWhenAuthorize() { params.put("disableSSO", true); }

    public void setShareFromQQAuthSupport(boolean support) { params.put("shareFromQQAuthSupport", support); }

    public void addHiddenPlatform(String platform) { hiddenPlatforms.add(platform); }

    /**
     * Opens nothing and calls no listener, unlike ShareSDK's OnekeyShare, which shows its share
     * menu and shares the collected parameters.
     */
    public void show(Context context) {
    }
}
