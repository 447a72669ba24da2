package com.cs.ldms.config;

/**
 * Where the backend is, and the request codes that several screens share.
 * The address comes from the system property "ldms.base.url"; by default the backend on this
 * machine.
 */
public class URLManager {

    public static String BASE_URL = System.getProperty("ldms.base.url", "http://127.0.0.1:8686/");

    /** Bank branches of a city and head bank (GET citycode, mainbank). */
    public static String branchUrl = BASE_URL + "pmsbankbranch/findBranchList.action";

    /** The user agreement and the privacy rules, shown by WebPageActivity. */
    public static String SERVICE_URL = BASE_URL + "agreement/service.html";
    public static String PRIVATE_URL = BASE_URL + "agreement/private.html";

    /** The notice-centre operation, named in the body of a request to BASE_URL. */
    public static final String MSG_CENTER = "sysMsgCenter";

    public static final int REQUEST_FROM_PROVINCE = 2001;
    public static final int REQUEST_FROM_CITY = 2002;
    public static final int REQUEST_FORM_REGISTER = 2003;
    public static final int REQUEST_AUTH_TYPE = 2004;
}
