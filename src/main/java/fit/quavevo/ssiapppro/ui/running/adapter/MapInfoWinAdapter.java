/*
 * Supplies the map's custom marker pop-up. On each request it records the marker's position, then
 * inflates a fresh window layout that shows a fixed copper box image. getInfoContents returns
 * null.
 */
package fit.quavevo.ssiapppro.ui.running.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import fit.quavevo.ssiapppro.R;

public class MapInfoWinAdapter implements AMap.InfoWindowAdapter {

    private Context mContext;

    private LatLng latLng;//经纬度

    private String mPictureUrl;//图片链接

    private ImageView imgBox;

    public MapInfoWinAdapter(Context mContext,String pictureUrl) {
        this.mContext=mContext;
        this.mPictureUrl=pictureUrl;
    }

    private void initData(Marker marker){
        latLng=marker.getPosition();
    }

    @Override
    public View getInfoWindow(Marker marker) {
        initData(marker);
        return initView();
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    private View initView(){
        // Inflated with no parent, so a new, unattached view is built on every call.
        View view= LayoutInflater.from(mContext).inflate(R.layout.view_map_infowindow,null);

        imgBox=view.findViewById(R.id.img_box);

        imgBox.setImageResource(R.drawable.icon_box_copper);

        return view;
    }


}
