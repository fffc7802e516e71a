// Stand-in for the didi SDK event library's Event (package com.didi.sdk.event, absent from the
// first commit): what an EventPublisher hands to its subscribers.
package com.didi.sdk.event;

public class Event {
}
