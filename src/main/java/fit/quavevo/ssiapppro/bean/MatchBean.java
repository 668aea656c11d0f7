/*
 * Holds one event record as strings, including start and end times for the event, the game and the
 * application window, and derives display text from them. Two methods format a pair of timestamps
 * into a range, and one maps the state code to a status label. No field is checked on set; parsing
 * happens only when derived text is requested.
 */
package fit.quavevo.ssiapppro.bean;

import com.zalderel.base.utils.DateUtils;
import com.zalderel.base.utils.StringUtil;

public class MatchBean {
    private String eventId;
    private String eventName;
    private String eventType;
    private String eventForm;
    private String eventImg;
    private String eventIntroduce;
    /**
     * Time fields hold a long number as text, parsed with Long.parseLong and passed to
     * DateUtils.millisecondToDate by the range methods.
     */
    private String eventStartTime;
    private String eventEndTime;
    private String gameStartTime;
    private String gameEndTime;
    private String eventState;
    private String applyStartTime;
    private String applyEndTime;
    private String officialUrl;
    private String scheduleIntroduce;
    private String awardIntrodeuce;
    private String createTime;
    private String isIssue;

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getEventForm() {
        return eventForm;
    }

    public void setEventForm(String eventForm) {
        this.eventForm = eventForm;
    }

    public String getEventImg() {
        return eventImg;
    }

    public void setEventImg(String eventImg) {
        this.eventImg = eventImg;
    }

    public String getEventIntroduce() {
        return eventIntroduce;
    }

    public void setEventIntroduce(String eventIntroduce) {
        this.eventIntroduce = eventIntroduce;
    }

    public String getEventStartTime() {
        return eventStartTime;
    }

    public void setEventStartTime(String eventStartTime) {
        this.eventStartTime = eventStartTime;
    }

    public String getEventEndTime() {
        return eventEndTime;
    }

    public void setEventEndTime(String eventEndTime) {
        this.eventEndTime = eventEndTime;
    }

    public String getGameStartTime() {
        return gameStartTime;
    }

    public void setGameStartTime(String gameStartTime) {
        this.gameStartTime = gameStartTime;
    }

    public String getGameEndTime() {
        return gameEndTime;
    }

    public void setGameEndTime(String gameEndTime) {
        this.gameEndTime = gameEndTime;
    }

    public String getEventState() {
        return eventState;
    }

    public void setEventState(String eventState) {
        this.eventState = eventState;
    }

    public String getApplyStartTime() {
        return applyStartTime;
    }

    public void setApplyStartTime(String applyStartTime) {
        this.applyStartTime = applyStartTime;
    }

    public String getApplyEndTime() {
        return applyEndTime;
    }

    public void setApplyEndTime(String applyEndTime) {
        this.applyEndTime = applyEndTime;
    }

    public String getOfficialUrl() {
        return officialUrl;
    }

    public void setOfficialUrl(String officialUrl) {
        this.officialUrl = officialUrl;
    }

    public String getScheduleIntroduce() {
        return scheduleIntroduce;
    }

    public void setScheduleIntroduce(String scheduleIntroduce) {
        this.scheduleIntroduce = scheduleIntroduce;
    }

    public String getAwardIntrodeuce() {
        return awardIntrodeuce;
    }

    public void setAwardIntrodeuce(String awardIntrodeuce) {
        this.awardIntrodeuce = awardIntrodeuce;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIsIssue() {
        return isIssue;
    }

    public void setIsIssue(String isIssue) {
        this.isIssue = isIssue;
    }

    public String getApplyEventTime() {
        // Builds start, a dash, then end, each with pattern yyyy MM.dd. The chain runs left to
        // right, so a null or non-numeric start leaves the result empty. A bad end after a good
        // start leaves the start and the dash, as in "<start>-".
        StringBuilder builder = new StringBuilder();
        try {
            builder.append(DateUtils.millisecondToDate(Long.parseLong(applyStartTime), "yyyy MM.dd"))
                    .append("-").append(DateUtils.millisecondToDate(Long.parseLong(applyEndTime), "yyyy MM.dd"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    public String getEventTime() {
        // Same formatting and failure behaviour as getApplyEventTime, applied to the event start
        // and end fields.
        StringBuilder builder = new StringBuilder();
        try {
            builder.append(DateUtils.millisecondToDate(Long.parseLong(eventStartTime), "yyyy MM.dd"))
                    .append("-").append(DateUtils.millisecondToDate(Long.parseLong(eventEndTime), "yyyy MM.dd"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    public String getStatusName() {
        // An empty state gives an empty label. "1" gives ended and "2" in progress. Any other
        // value, such as "0", falls to the not-yet-open label.
        if (StringUtil.isEmpty(eventState)) return "";
        switch (eventState) {
            case "1":
                return "已结束";
            case "2":
                return "进行中";
        }
        return "待开启";
    }
}
