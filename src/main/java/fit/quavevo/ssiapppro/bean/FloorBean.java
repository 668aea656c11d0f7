/*
 * Keeps one floor record (an id, a sort position and a JSON text payload) and parses the payload
 * into typed results on demand. The readers either load the whole payload as one object, read one
 * named member, or build a list from a top-level array or from an array under a key. An empty
 * payload yields a fresh instance or an empty list instead. equals and hashCode cover the same
 * three fields.
 */
package fit.quavevo.ssiapppro.bean;

import android.os.Build;
import android.text.TextUtils;

import com.zalderel.base.utils.json.JSONUtil;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FloorBean implements Serializable {

    private String floorId;
    /**
     * Starts empty rather than null, so the readers take their empty-payload branch until setData
     * is called.
     */
    private String data = "";


    private int sortId;

    public String getFloorId() {
        return floorId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public String getData() {
        return data;
    }

    public <T> T getData(Class<T> clazz) {
        // With no payload, a new instance is built through the no-argument constructor, even a
        // private one, and returned without parsing. If construction throws, execution falls
        // through to the parse.
        if (TextUtils.isEmpty(data)) {
            try {
                Constructor<T> declaredConstructor = clazz.getDeclaredConstructor();
                declaredConstructor.setAccessible(true);
                return declaredConstructor.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return JSONUtil.load(clazz, data);
    }

    public <T> T getDataKey(String key, Class<T> clazz) {
        if (TextUtils.isEmpty(data)) {
            try {
                Constructor<T> declaredConstructor = clazz.getDeclaredConstructor();
                declaredConstructor.setAccessible(true);
                return declaredConstructor.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            // String is read with optString, which gives an empty string when the key is absent.
            // Primitive classes are rejected with an IllegalArgumentException, which the
            // JSONException catch below does not handle.
            if (clazz == String.class) {
                return (T) jsonObject.optString(key);
            }
            if (clazz.isPrimitive()) {
                throw new IllegalArgumentException("需要自己实现解析对应的基础类型");
            }
            JSONObject keyObject = jsonObject.getJSONObject(key);
            if (keyObject == null) {
                return null;
            }
            return JSONUtil.load(clazz, keyObject);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public <T extends Serializable> List<T> getData(String key, Class<T> clazz) {
        if (TextUtils.isEmpty(data)) return new ArrayList<>();
        JSONArray jsonArray;
        try {
            // A payload starting with [ is the array itself and key is ignored. One starting with
            // { must hold the array under key, e.g. {"list":[...]} with key "list". Any other
            // start, leading spaces included, or any parse error ends in an empty list.
            if (data.startsWith("[")) {
                jsonArray = new JSONArray(data);

            } else if (data.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(data);
                jsonArray = jsonObject.getJSONArray(key);
            } else {
                throw new IllegalArgumentException("json 格式不正确");
            }
            return JSONUtil.load(clazz, jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<T>();
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FloorBean floorBean = (FloorBean) o;
        // Objects.equals needs API 19. Older releases compare the same fields by hand, and there a
        // null floorId or data makes the result false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            result = sortId == floorBean.sortId &&
                    Objects.equals(floorId, floorBean.floorId) &&
                    Objects.equals(data, floorBean.data);
        } else {
            if (this.sortId != floorBean.sortId) return false;
            if (this.floorId != null && this.floorId.equals(floorBean.floorId)) {
                if (this.data != null && this.data.equals(floorBean.data)) {
                    return result;
                }
                return false;
            }
            return false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, with sortId boxed, so equal beans
        // hash alike.
        return Arrays.hashCode(new Object[]{floorId, data, sortId});
    }
}
