/*
 * Stand-in for the HTTP DNS SDK's parameters (didihttpdns, outside code).
 */
package didihttpdns.model;

import java.util.List;

public class HttpDnsParams {
    public String appName;
    public String serverUrl;
    public List<String> hostList;
}
