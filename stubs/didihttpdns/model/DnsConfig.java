/*
 * Stand-in for the HTTP DNS SDK's configuration (didihttpdns, outside code).
 */
package didihttpdns.model;

public class DnsConfig {
    public long ttlSeconds;
    public boolean enabled;
}
