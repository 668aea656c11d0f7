package fit.quavevo.ssiapppro.mvp.model;

import java.util.List;

/**
 * One page of the school search: the records and the total count of matches.
 */
public class SchoolListBean {

    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String schoolId;// 学校码
        private String schoolName;// 学校名称
        private String address;// 地址

        public String getSchoolId() {
            return schoolId;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getAddress() {
            return address;
        }
    }
}
