package com.didi.sdk.business.api;

/**
 * Contract of the host configuration that the program registers in the service registry: the push
 * address and port, the API and passport hosts with their paths and URLs, and other hosts. The
 * single-letter members are ones no caller or implementation gives a meaning to.
 */
public interface HostConfigServiceProvider {
    String getPushIp();

    /**
     * The port comes as a number, separate from the push address string.
     */
    int getPushPort();

    String getApiHost();

    String getSecondApiHost();

    String getApiUrl();

    String getOtherApiUrl();

    String getHermesApiUrl();

    String getSoterApiUrl();

    String getPassportLoginUrl();

    String getSecondPassportLoginUrl();

    String getSecondPassportLoginPath();

    String getPassportHost();

    String getSecondPassportHost();

    String getStaticHost();

    String getMessageHost();

    String getWebHost();

    String getTrackHost();

    String getHttpDnsUrl();

    String getDebugInfo();

    String n();

    String getApiPath();

    String getOtherApiPath();

    String getHermesApiPath();

    String getSoterApiPath();

    String w();

    String x();

    String getTrackUrl();

    String D();

    String E();

    String F();

    String G();

    String H();

    String I();

    String J();

    String getPassportLoginPath();

    /**
     * Takes the host and the path as one string.
     */
    String buildUrl(String hostAndPath);

    String a(String hostPrefix);

    String b(String s);
}
