/*
 * Holds the Yahoo search application ID, result count, start position and query for a session. The
 * ID and count are loaded lazily from portlet preferences on first read, and the store methods
 * write them back. After a store, the cached field is cleared so the next getter rereads the saved
 * preference.
 */
package jp.sf.pal.yahoosearch.bean;

import com.calrenia.utils.portlet.faces.PortletPreferencesUtil;

import jp.sf.pal.yahoosearch.YahooWebSearchConstants;

import java.io.IOException;

/**
 * 検索セッション情報を保持するバインドビーンです。
 * 
 */
public class SearchSessionBean {

    private String applicationId;
    private String query;
    private Integer startPosition;
    private Integer maxResults;

    /**
     * Saves whatever ID is cached or was set, then drops it so getApplicationId reloads it.
     */
    public void storeApplicationId() throws IOException {
        PortletPreferencesUtil.setValue(YahooWebSearchConstants.APPLICATION_ID, applicationId);
        applicationId = null;
    }

    public String getApplicationId() {
        if (applicationId == null) {
            applicationId = PortletPreferencesUtil.getValue(YahooWebSearchConstants.APPLICATION_ID,
                    YahooWebSearchConstants.DEFAULT_APPLICATION_ID);
        }
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void storeMaxResults() throws IOException {
        // maxResults must be non-null here, through getMaxResults or setMaxResults, or toString
        // fails.
        PortletPreferencesUtil.setValue(YahooWebSearchConstants.MAX_RESULTS, maxResults.toString());
        maxResults = null;
    }

    public Integer getMaxResults() {
        if (maxResults == null) {
            try {
                // A missing preference gives "10". A stored non-numeric value such as "abc" falls
                // through to the catch and also yields 10.
                maxResults = new Integer(Integer.parseInt(PortletPreferencesUtil
                                                    .getValue(YahooWebSearchConstants.MAX_RESULTS,"10")));
            } catch (NumberFormatException nfe) {
                maxResults = new Integer(10);
            }
        }
        return maxResults;
    }

    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    public Integer getStartPosition() {
        // Positions start at 1, so an unset position means the first result.
        if (startPosition == null) {
            startPosition = new Integer(1);
        }
        return startPosition;
    }

    public void setStartPosition(Integer startPosition) {
        this.startPosition = startPosition;
    }

    public String  getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }
    
}
