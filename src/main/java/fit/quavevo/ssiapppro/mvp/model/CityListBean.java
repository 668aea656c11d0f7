/*
 * Holds a city's area id, name and name head letter, and orders cities for sorting by that head
 * letter alone.
 */
package fit.quavevo.ssiapppro.mvp.model;

public class CityListBean implements Comparable {
    private int areaId;
    private String nameHeadLetter;

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getNameHeadLetter() {
        return nameHeadLetter;
    }

    public void setNameHeadLetter(String nameHeadLetter) {
        this.nameHeadLetter = nameHeadLetter;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String name;

    @Override
    public String toString() {
        return "CityListBean{" +
                "areaId=" + areaId +
                ", nameHeadLetter='" + nameHeadLetter + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
    @Override
    public int compareTo(Object o) {
        // The cast throws ClassCastException for any other type, and a null head letter throws
        // NullPointerException; equal letters compare as 0 whatever the names.
        CityListBean other = (CityListBean) o;

        return this.getNameHeadLetter().compareTo(other.getNameHeadLetter());
    }
}
