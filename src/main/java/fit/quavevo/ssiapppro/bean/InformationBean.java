/*
 * Holds one information item whose title, content and images are Android resource ids, turned into
 * text only when read. Content is a data-binding property: setting its id notifies observers so
 * bound views re-read the text.
 */
package fit.quavevo.ssiapppro.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalderel.base.common.BaseApp;

import fit.quavevo.ssiapppro.BR;

import java.io.Serializable;

public class InformationBean extends BaseObservable implements Serializable {


    public InformationBean() {
    }


    /**
     * Argument order is id, image, large image, title id, content id.
     */
    public InformationBean(String id, int imgResource, int bigImg, int title, int contentResId) {
        this.imgResource = imgResource;
        this.title = title;
        this.id = id;
        this.contentResId = contentResId;
        this.bigImg = bigImg;
    }

    public int getBigImg() {
        return bigImg;
    }

    public void setBigImg(int bigImg) {
        this.bigImg = bigImg;
    }

    private int bigImg;

    private int imgResource;


    private int title;
    private String id;


    private int contentResId;

    public int getImgResource() {
        return imgResource;
    }

    public void setImgResource(int imgResource) {
        this.imgResource = imgResource;
    }


    public String getTitle() {
        // Resolves through the application instance on each call, so the text follows current
        // resources, and an unknown id throws from getString.
        return BaseApp.getInstance().getString(title);
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Bindable
    public String getContentStr() {
        return BaseApp.getInstance().getString(contentResId);
    }

    public void setContentResId(int contentResId) {
        this.contentResId = contentResId;
        notifyPropertyChanged(BR.contentStr);
    }

}
