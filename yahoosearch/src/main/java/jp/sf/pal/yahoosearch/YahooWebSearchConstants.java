package jp.sf.pal.yahoosearch;

/**
 * Yahooウェブ検索で利用する定数を定義します。
 * 
 */
public class YahooWebSearchConstants {

    /** デフォルトのアプリケーションID */
    public static final String DEFAULT_APPLICATION_ID = "YOUR_APPLICATION_ID";

    /** アプリケーションID */
    public static final String APPLICATION_ID = "APPLICATION_ID";

    /** 取得件数 */
    public static final String MAX_RESULTS = "MAX_RESULTS";
}
