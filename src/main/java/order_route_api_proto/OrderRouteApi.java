package order_route_api_proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;

import java.io.IOException;

/**
 * The order route service's messages as protobuf: the route reply, read with the field numbers of
 * the route server's DriverOrderRouteRes (6: the events along the route).
 */
public final class OrderRouteApi {

    /**
     * This class only holds the nested message types.
     */
    private OrderRouteApi() {
    }

    public static final class DriverOrderRouteRes {
        /**
         * Stays empty when field 6 is absent.
         */
        private ByteString event = ByteString.EMPTY;

        /**
         * Instances come only from parseFrom.
         */
        private DriverOrderRouteRes() {
        }

        public static DriverOrderRouteRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
            DriverOrderRouteRes res = new DriverOrderRouteRes();
            CodedInputStream in = CodedInputStream.newInstance(data);
            try {
                // readTag returns 0 at the end of input.
                for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                    if (WireFormat.getTagFieldNumber(tag) == 6) {
                        // If field 6 is repeated, the last one wins.
                        res.event = in.readBytes();
                    } else {
                        // Unknown fields are skipped, so extra server fields do not fail the
                        // parse.
                        in.skipField(tag);
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                // Other read errors are rethrown as the protobuf parse exception.
                throw new InvalidProtocolBufferException(e);
            }
            return res;
        }

        public ByteString getEvent() {
            return event;
        }
    }
}
