package livekit;

import app.livekit.proto.EgressResponseLite;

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
public final class LivekitRpcInternal$EgressResponse extends GeneratedMessageLite<LivekitRpcInternal$EgressResponse,
        EgressResponseLite> implements MessageLiteOrBuilder {
    public static final int ERROR_FIELD_NUMBER = 2;
    public static final int INFO_FIELD_NUMBER = 1;
    private static volatile Parser<LivekitRpcInternal$EgressResponse> PARSER = null;
    public static final int REQUEST_ID_FIELD_NUMBER = 3;
    public static final LivekitRpcInternal$EgressResponse DEFAULT_INSTANCE;
    private String error_ = "";
    private LivekitEgress$EgressInfo info_;
    private String requestId_ = "";

    private LivekitRpcInternal$EgressResponse() {
    }

    public boolean hasInfo() {
        return this.info_ != null;
    }

    public LivekitEgress$EgressInfo getInfo() {
        LivekitEgress$EgressInfo egressInfo = this.info_;
        return egressInfo == null ? LivekitEgress$EgressInfo.getDefaultInstance() : egressInfo;
    }

    private void setInfo(LivekitEgress$EgressInfo egressInfo) {
        egressInfo.getClass();
        this.info_ = egressInfo;
    }

    private void mergeInfo(LivekitEgress$EgressInfo egressInfo) {
        egressInfo.getClass();
        LivekitEgress$EgressInfo egressInfo2 = this.info_;
        if (egressInfo2 == null || egressInfo2 == LivekitEgress$EgressInfo.getDefaultInstance()) {
            this.info_ = egressInfo;
        } else {
            this.info_ = (LivekitEgress$EgressInfo) LivekitEgress$EgressInfo.newBuilder(this.info_).g(egressInfo).c();
        }
    }

    private void clearInfo() {
        this.info_ = null;
    }

    public String getError() {
        return this.error_;
    }

    public ByteString getErrorBytes() {
        return ByteString.copyFromUtf8(this.error_);
    }

    private void setError(String str) {
        str.getClass();
        this.error_ = str;
    }

    private void clearError() {
        this.error_ = getDefaultInstance().getError();
    }

    private void setErrorBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.error_ = byteString.toStringUtf8();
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

    public static LivekitRpcInternal$EgressResponse parseFrom(ByteBuffer byteBuffer) {
        return (LivekitRpcInternal$EgressResponse) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static LivekitRpcInternal$EgressResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) {
        return (LivekitRpcInternal$EgressResponse) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static LivekitRpcInternal$EgressResponse parseFrom(ByteString byteString) {
        return (LivekitRpcInternal$EgressResponse) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LivekitRpcInternal$EgressResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) {
        return (LivekitRpcInternal$EgressResponse) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static LivekitRpcInternal$EgressResponse parseFrom(byte[] bArr) {
        return (LivekitRpcInternal$EgressResponse) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static LivekitRpcInternal$EgressResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) {
        return (LivekitRpcInternal$EgressResponse) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static LivekitRpcInternal$EgressResponse parseFrom(InputStream inputStream) {
        return (LivekitRpcInternal$EgressResponse) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LivekitRpcInternal$EgressResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) {
        return (LivekitRpcInternal$EgressResponse) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static LivekitRpcInternal$EgressResponse parseDelimitedFrom(InputStream inputStream) {
        return (LivekitRpcInternal$EgressResponse) GeneratedMessageLite
                .parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LivekitRpcInternal$EgressResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) {
        return (LivekitRpcInternal$EgressResponse) GeneratedMessageLite
                .parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static LivekitRpcInternal$EgressResponse parseFrom(CodedInputStream codedInputStream) {
        return (LivekitRpcInternal$EgressResponse) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static LivekitRpcInternal$EgressResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        return (LivekitRpcInternal$EgressResponse) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static EgressResponseLite newBuilder() {
        return (EgressResponseLite) DEFAULT_INSTANCE
                .createBuilder();
    }

    public static EgressResponseLite newBuilder(LivekitRpcInternal$EgressResponse egressResponse) {
        return (EgressResponseLite) DEFAULT_INSTANCE
                .createBuilder(egressResponse);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LivekitRpcInternal$EgressResponse();
            case NEW_BUILDER:
                return new EgressResponseLite();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002Ȉ\u0003Ȉ",
                        new Object[]{"info_", "error_", "requestId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LivekitRpcInternal$EgressResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (LivekitRpcInternal$EgressResponse.class) {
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

    public static LivekitRpcInternal$EgressResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LivekitRpcInternal$EgressResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        LivekitRpcInternal$EgressResponse egressResponse = new LivekitRpcInternal$EgressResponse();
        DEFAULT_INSTANCE = egressResponse;
        GeneratedMessageLite.registerDefaultInstance(
                LivekitRpcInternal$EgressResponse.class,
                egressResponse);
    }
}
