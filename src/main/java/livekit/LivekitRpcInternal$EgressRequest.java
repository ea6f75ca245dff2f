package livekit;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.o1_2;

import java.io.InputStream;
import java.nio.ByteBuffer;

@Deprecated
public final class LivekitRpcInternal$EgressRequest extends GeneratedMessageLite<LivekitRpcInternal$EgressRequest, EgressRequestLite>
        implements MessageLiteOrBuilder {
    public static final int EGRESS_ID_FIELD_NUMBER = 1;
    static final LivekitRpcInternal$EgressRequest DEFAULT_INSTANCE;
    private static volatile Parser<LivekitRpcInternal$EgressRequest> PARSER;
    public static final int REQUEST_ID_FIELD_NUMBER = 2;
    public static final int SENDER_ID_FIELD_NUMBER = 5;
    public static final int STOP_FIELD_NUMBER = 4;
    public static final int UPDATE_STREAM_FIELD_NUMBER = 3;

    public enum RequestCase {
        UPDATE_STREAM(3),
        STOP(4),
        REQUEST_NOT_SET(0);

        private final int value;

        private RequestCase(int i) {
            this.value = i;
        }

        @Deprecated
        public static RequestCase valueOf(int i) {
            return forNumber(i);
        }

        public static RequestCase forNumber(int i) {
            if (i == 0) {
                return REQUEST_NOT_SET;
            }
            if (i == 3) {
                return UPDATE_STREAM;
            }
            if (i != 4) {
                return null;
            }
            return STOP;
        }

        public int getNumber() {
            return this.value;
        }
    }

    private LivekitRpcInternal$EgressRequest() {
    }

    private String egressId_ = "";
    private String requestId_ = "";
    private Object request_;
    private int requestCase_ = 0;
    private String senderId_ = "";


    public RequestCase getRequestCase() {
        return RequestCase.forNumber(this.requestCase_);
    }

    private void clearRequest() {
        this.requestCase_ = 0;
        this.request_ = null;
    }


    public String getEgressId() {
        return this.egressId_;
    }


    public ByteString getEgressIdBytes() {
        return ByteString.copyFromUtf8(this.egressId_);
    }


    private void setEgressId(String str) {
        str.getClass();
        this.egressId_ = str;
    }

    private void clearEgressId() {
        this.egressId_ = getDefaultInstance().getEgressId();
    }


    private void setEgressIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.egressId_ = byteString.toStringUtf8();
    }


    public String getRequestId() {
        return this.requestId_;
    }


    public ByteString getRequestIdBytes() {
        return ByteString.copyFromUtf8(this.requestId_);
    }


    private void setRequestId(String str) {
        str.getClass();
        this.requestId_ = str;
    }

    private void clearRequestId() {
        this.requestId_ = getDefaultInstance().getRequestId();
    }


    private void setRequestIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.requestId_ = byteString.toStringUtf8();
    }


    public LivekitEgress$UpdateStreamRequest getUpdateStream() {
        if (this.requestCase_ != 3) {
            return LivekitEgress$UpdateStreamRequest.getDefaultInstance();
        }
        return (LivekitEgress$UpdateStreamRequest) this.request_;
    }


    public LivekitEgress$StopEgressRequest getStop() {
        if (this.requestCase_ != 4) {
            return LivekitEgress$StopEgressRequest.getDefaultInstance();
        }
        return (LivekitEgress$StopEgressRequest) this.request_;
    }


    private void setUpdateStream(LivekitEgress$UpdateStreamRequest updateStreamRequest) {
        updateStreamRequest.getClass();
        this.request_ = updateStreamRequest;
        this.requestCase_ = 3;
    }


    private void mergeUpdateStream(LivekitEgress$UpdateStreamRequest updateStreamRequest) {
        updateStreamRequest.getClass();
        if (this.requestCase_ == 3 && this.request_ != LivekitEgress$UpdateStreamRequest.getDefaultInstance()) {
            this.request_ = LivekitEgress$UpdateStreamRequest.newBuilder((LivekitEgress$UpdateStreamRequest) this.request_).g(updateStreamRequest).c();
        } else {
            this.request_ = updateStreamRequest;
        }
        this.requestCase_ = 3;
    }

    private void clearUpdateStream() {
        if (this.requestCase_ == 3) {
            this.requestCase_ = 0;
            this.request_ = null;
        }
    }


    private void setStop(LivekitEgress$StopEgressRequest stopEgressRequest) {
        stopEgressRequest.getClass();
        this.request_ = stopEgressRequest;
        this.requestCase_ = 4;
    }


    private void mergeStop(LivekitEgress$StopEgressRequest stopEgressRequest) {
        stopEgressRequest.getClass();
        if (this.requestCase_ == 4 && this.request_ != LivekitEgress$StopEgressRequest.getDefaultInstance()) {
            this.request_ = LivekitEgress$StopEgressRequest.newBuilder((LivekitEgress$StopEgressRequest) this.request_).g(stopEgressRequest).c();
        } else {
            this.request_ = stopEgressRequest;
        }
        this.requestCase_ = 4;
    }

    private void clearStop() {
        if (this.requestCase_ == 4) {
            this.requestCase_ = 0;
            this.request_ = null;
        }
    }

    public boolean hasUpdateStream() {
        return this.requestCase_ == 3;
    }

    public boolean hasStop() {
        return this.requestCase_ == 4;
    }


    public String getSenderId() {
        return this.senderId_;
    }


    public ByteString getSenderIdBytes() {
        return ByteString.copyFromUtf8(this.senderId_);
    }


    private void setSenderId(String str) {
        str.getClass();
        this.senderId_ = str;
    }

    private void clearSenderId() {
        this.senderId_ = getDefaultInstance().getSenderId();
    }


    private void setSenderIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.senderId_ = byteString.toStringUtf8();
    }


    public static LivekitRpcInternal$EgressRequest parseFrom(ByteBuffer byteBuffer) {
        return (LivekitRpcInternal$EgressRequest) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static LivekitRpcInternal$EgressRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) {
        return (LivekitRpcInternal$EgressRequest) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static LivekitRpcInternal$EgressRequest parseFrom(ByteString byteString) {
        return (LivekitRpcInternal$EgressRequest) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LivekitRpcInternal$EgressRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) {
        return (LivekitRpcInternal$EgressRequest) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static LivekitRpcInternal$EgressRequest parseFrom(byte[] bArr) {
        return (LivekitRpcInternal$EgressRequest) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static LivekitRpcInternal$EgressRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) {
        return (LivekitRpcInternal$EgressRequest) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static LivekitRpcInternal$EgressRequest parseFrom(InputStream inputStream) {
        return (LivekitRpcInternal$EgressRequest) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LivekitRpcInternal$EgressRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) {
        return (LivekitRpcInternal$EgressRequest) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static LivekitRpcInternal$EgressRequest parseDelimitedFrom(InputStream inputStream) {
        return (LivekitRpcInternal$EgressRequest) GeneratedMessageLite
                .parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LivekitRpcInternal$EgressRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) {
        return (LivekitRpcInternal$EgressRequest) GeneratedMessageLite
                .parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static LivekitRpcInternal$EgressRequest parseFrom(CodedInputStream codedInputStream) {
        return (LivekitRpcInternal$EgressRequest) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static LivekitRpcInternal$EgressRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        return (LivekitRpcInternal$EgressRequest) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static EgressRequestLite newBuilder() {
        return (EgressRequestLite) DEFAULT_INSTANCE.createBuilder();
    }

    public static EgressRequestLite newBuilder(LivekitRpcInternal$EgressRequest egressRequest) {
        return (EgressRequestLite) DEFAULT_INSTANCE.createBuilder(egressRequest);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LivekitRpcInternal$EgressRequest();
            case NEW_BUILDER:
                return new EgressRequestLite();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0005\u0001\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003<\u0000\u0004<\u0000\u0005Ȉ",
                        new Object[]{
                                "request_",
                                "requestCase_",
                                "egressId_",
                                "requestId_",
                                LivekitEgress$UpdateStreamRequest.class,
                                LivekitEgress$StopEgressRequest.class,
                                "senderId_",
                        });
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LivekitRpcInternal$EgressRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (LivekitRpcInternal$EgressRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new o1_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static LivekitRpcInternal$EgressRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LivekitRpcInternal$EgressRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        LivekitRpcInternal$EgressRequest egressRequest = new LivekitRpcInternal$EgressRequest();
        DEFAULT_INSTANCE = egressRequest;
        GeneratedMessageLite.registerDefaultInstance(
                LivekitRpcInternal$EgressRequest.class,
                egressRequest);
    }
}
