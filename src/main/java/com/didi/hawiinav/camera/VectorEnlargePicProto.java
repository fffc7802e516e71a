package com.didi.hawiinav.camera;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VectorEnlargePicProto {
   static Descriptors.FileDescriptor fileDescriptor;
   private static final Descriptors.Descriptor vectorEnlargePicDescriptor;
   private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

   public static Descriptors.FileDescriptor getDescriptor() {
      return fileDescriptor;
   }

   static {
      String[] descriptorData = new String[]{"\n\u0016VectorEnlargePic.proto\u0012\u001ecom.didi.hawiinav.core.enlarge\"\u007f\n\u0013VectorEnlargePicReq\u0012\u000f\n\u0007inLinks\u0018\u0001 \u0003(\u0003\u0012\u0011\n\tpassLinks\u0018\u0002 \u0003(\u0003\u0012\u0010\n\boutLinks\u0018\u0003 \u0003(\u0003\u0012\u000f\n\u0007version\u0018\u0004 \u0001(\u0005\u0012\u0012\n\nmapVersion\u0018\u0005 \u0001(\t\u0012\r\n\u0005phone\u0018\u0006 \u0001(\t"};
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
         public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor descriptor) {
            VectorEnlargePicProto.fileDescriptor = descriptor;
            return null;
         }
      };
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
      vectorEnlargePicDescriptor = getDescriptor().getMessageTypes().get(0);
      fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(vectorEnlargePicDescriptor, new String[]{"InLinks", "PassLinks", "OutLinks", "Version", "MapVersion", "Phone"});
   }

   public static final class VectorEnlargePicReq extends GeneratedMessageV3 implements VectorEnlargePicProto.VectorEnlargePicReqOrBuilder {
      private int bitField0_;
      private List<Long> inLinks_;
      private List<Long> passLinks_;
      private List<Long> outLinks_;
      private int version_;
      private volatile Object mapVersion_;
      private volatile Object phone_;
      private byte memoizedIsInitialized;
      private static final VectorEnlargePicProto.VectorEnlargePicReq defaultInstance = new VectorEnlargePicProto.VectorEnlargePicReq();
      @Deprecated
      public static final Parser<VectorEnlargePicProto.VectorEnlargePicReq> PARSER = new AbstractParser<VectorEnlargePicProto.VectorEnlargePicReq>() {
         public VectorEnlargePicProto.VectorEnlargePicReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new VectorEnlargePicProto.VectorEnlargePicReq(input, extensionRegistry);
         }
      };

      private VectorEnlargePicReq(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private VectorEnlargePicReq() {
         this.memoizedIsInitialized = -1;
         this.inLinks_ = Collections.emptyList();
         this.passLinks_ = Collections.emptyList();
         this.outLinks_ = Collections.emptyList();
         this.version_ = 0;
         this.mapVersion_ = "";
         this.phone_ = "";
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private VectorEnlargePicReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            int mutableBits = 0;
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

            try {
               boolean done = false;

               while(!done) {
                  int tag = input.readTag();
                  int limit;
                  ByteString bytes;
                  // Tags 10, 18 and 26 carry the repeated link ids in packed form.
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 8:
                     if ((mutableBits & 1) != 1) {
                        this.inLinks_ = new ArrayList();
                        mutableBits |= 1;
                     }

                     this.inLinks_.add(input.readInt64());
                     break;
                  case 10:
                     limit = input.pushLimit(input.readRawVarint32());
                     if ((mutableBits & 1) != 1 && input.getBytesUntilLimit() > 0) {
                        this.inLinks_ = new ArrayList();
                        mutableBits |= 1;
                     }

                     while(input.getBytesUntilLimit() > 0) {
                        this.inLinks_.add(input.readInt64());
                     }

                     input.popLimit(limit);
                     break;
                  case 16:
                     if ((mutableBits & 2) != 2) {
                        this.passLinks_ = new ArrayList();
                        mutableBits |= 2;
                     }

                     this.passLinks_.add(input.readInt64());
                     break;
                  case 18:
                     limit = input.pushLimit(input.readRawVarint32());
                     if ((mutableBits & 2) != 2 && input.getBytesUntilLimit() > 0) {
                        this.passLinks_ = new ArrayList();
                        mutableBits |= 2;
                     }

                     while(input.getBytesUntilLimit() > 0) {
                        this.passLinks_.add(input.readInt64());
                     }

                     input.popLimit(limit);
                     break;
                  case 24:
                     if ((mutableBits & 4) != 4) {
                        this.outLinks_ = new ArrayList();
                        mutableBits |= 4;
                     }

                     this.outLinks_.add(input.readInt64());
                     break;
                  case 26:
                     limit = input.pushLimit(input.readRawVarint32());
                     if ((mutableBits & 4) != 4 && input.getBytesUntilLimit() > 0) {
                        this.outLinks_ = new ArrayList();
                        mutableBits |= 4;
                     }

                     while(input.getBytesUntilLimit() > 0) {
                        this.outLinks_.add(input.readInt64());
                     }

                     input.popLimit(limit);
                     break;
                  case 32:
                     this.bitField0_ |= 1;
                     this.version_ = input.readInt32();
                     break;
                  case 42:
                     bytes = input.readBytes();
                     this.bitField0_ |= 2;
                     this.mapVersion_ = bytes;
                     break;
                  case 50:
                     bytes = input.readBytes();
                     this.bitField0_ |= 4;
                     this.phone_ = bytes;
                     break;
                  default:
                     if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                     }
                     break;
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
               if ((mutableBits & 1) == 1) {
                  this.inLinks_ = Collections.unmodifiableList(this.inLinks_);
               }

               if ((mutableBits & 2) == 2) {
                  this.passLinks_ = Collections.unmodifiableList(this.passLinks_);
               }

               if ((mutableBits & 4) == 4) {
                  this.outLinks_ = Collections.unmodifiableList(this.outLinks_);
               }

               this.unknownFields = unknownFieldsBuilder.build();
               this.makeExtensionsImmutable();
            }

         }
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return VectorEnlargePicProto.vectorEnlargePicDescriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return VectorEnlargePicProto.fieldAccessorTable.ensureFieldAccessorsInitialized(VectorEnlargePicProto.VectorEnlargePicReq.class, VectorEnlargePicProto.VectorEnlargePicReq.Builder.class);
      }

      public List<Long> getInLinks() {
         return this.inLinks_;
      }

      public int getInLinksCount() {
         return this.inLinks_.size();
      }

      public List<Long> getPassLinks() {
         return this.passLinks_;
      }

      public int getPassLinksCount() {
         return this.passLinks_.size();
      }

      public List<Long> getOutLinks() {
         return this.outLinks_;
      }

      public int getOutLinksCount() {
         return this.outLinks_.size();
      }

      public boolean hasVersion() {
         return (this.bitField0_ & 1) == 1;
      }

      public int getVersion() {
         return this.version_;
      }

      public boolean hasMapVersion() {
         return (this.bitField0_ & 2) == 2;
      }

      public String getMapVersion() {
         Object ref = this.mapVersion_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bytes = (ByteString)ref;
            String value = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
               this.mapVersion_ = value;
            }

            return value;
         }
      }

      public boolean hasPhone() {
         return (this.bitField0_ & 4) == 4;
      }

      public String getPhone() {
         Object ref = this.phone_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bytes = (ByteString)ref;
            String value = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
               this.phone_ = value;
            }

            return value;
         }
      }

      public final boolean isInitialized() {
         byte initialized = this.memoizedIsInitialized;
         if (initialized == 1) {
            return true;
         } else if (initialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         for(int i = 0; i < this.inLinks_.size(); ++i) {
            output.writeInt64(1, this.inLinks_.get(i));
         }

         for(int i = 0; i < this.passLinks_.size(); ++i) {
            output.writeInt64(2, this.passLinks_.get(i));
         }

         for(int i = 0; i < this.outLinks_.size(); ++i) {
            output.writeInt64(3, this.outLinks_.get(i));
         }

         if ((this.bitField0_ & 1) == 1) {
            output.writeInt32(4, this.version_);
         }

         if ((this.bitField0_ & 2) == 2) {
            GeneratedMessageV3.writeString(output, 5, this.mapVersion_);
         }

         if ((this.bitField0_ & 4) == 4) {
            GeneratedMessageV3.writeString(output, 6, this.phone_);
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            int dataSize = 0;

            for(int i = 0; i < this.inLinks_.size(); ++i) {
               dataSize += CodedOutputStream.computeInt64SizeNoTag(this.inLinks_.get(i));
            }

            size = dataSize + 0;
            size += this.getInLinks().size() * 1;
            dataSize = 0;

            for(int i = 0; i < this.passLinks_.size(); ++i) {
               dataSize += CodedOutputStream.computeInt64SizeNoTag(this.passLinks_.get(i));
            }

            size += dataSize;
            size += this.getPassLinks().size() * 1;
            dataSize = 0;

            for(int i = 0; i < this.outLinks_.size(); ++i) {
               dataSize += CodedOutputStream.computeInt64SizeNoTag(this.outLinks_.get(i));
            }

            size += dataSize;
            size += this.getOutLinks().size() * 1;
            if ((this.bitField0_ & 1) == 1) {
               size += CodedOutputStream.computeInt32Size(4, this.version_);
            }

            if ((this.bitField0_ & 2) == 2) {
               size += GeneratedMessageV3.computeStringSize(5, this.mapVersion_);
            }

            if ((this.bitField0_ & 4) == 4) {
               size += GeneratedMessageV3.computeStringSize(6, this.phone_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      protected Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         return this.newBuilderWithParent(parent);
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof VectorEnlargePicProto.VectorEnlargePicReq)) {
            return super.equals(obj);
         } else {
            VectorEnlargePicProto.VectorEnlargePicReq other = (VectorEnlargePicProto.VectorEnlargePicReq)obj;
            boolean result = true;
            result = result && this.getInLinks().equals(other.getInLinks());
            result = result && this.getPassLinks().equals(other.getPassLinks());
            result = result && this.getOutLinks().equals(other.getOutLinks());
            result = result && this.hasVersion() == other.hasVersion();
            if (this.hasVersion()) {
               result = result && this.getVersion() == other.getVersion();
            }

            result = result && this.hasMapVersion() == other.hasMapVersion();
            if (this.hasMapVersion()) {
               result = result && this.getMapVersion().equals(other.getMapVersion());
            }

            result = result && this.hasPhone() == other.hasPhone();
            if (this.hasPhone()) {
               result = result && this.getPhone().equals(other.getPhone());
            }

            result = result && this.unknownFields.equals(other.unknownFields);
            return result;
         }
      }

      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (this.getInLinksCount() > 0) {
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getInLinks().hashCode();
            }

            if (this.getPassLinksCount() > 0) {
               hash = 37 * hash + 2;
               hash = 53 * hash + this.getPassLinks().hashCode();
            }

            if (this.getOutLinksCount() > 0) {
               hash = 37 * hash + 3;
               hash = 53 * hash + this.getOutLinks().hashCode();
            }

            if (this.hasVersion()) {
               hash = 37 * hash + 4;
               hash = 53 * hash + this.getVersion();
            }

            if (this.hasMapVersion()) {
               hash = 37 * hash + 5;
               hash = 53 * hash + this.getMapVersion().hashCode();
            }

            if (this.hasPhone()) {
               hash = 37 * hash + 6;
               hash = 53 * hash + this.getPhone().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public VectorEnlargePicProto.VectorEnlargePicReq.Builder newBuilderForType() {
         return newBuilder();
      }

      public static VectorEnlargePicProto.VectorEnlargePicReq.Builder newBuilder() {
         return defaultInstance.toBuilder();
      }

      public VectorEnlargePicProto.VectorEnlargePicReq.Builder toBuilder() {
         return this == defaultInstance ? new VectorEnlargePicProto.VectorEnlargePicReq.Builder() : (new VectorEnlargePicProto.VectorEnlargePicReq.Builder()).mergeFrom(this);
      }

      protected VectorEnlargePicProto.VectorEnlargePicReq.Builder newBuilderWithParent(GeneratedMessageV3.BuilderParent parent) {
         return new VectorEnlargePicProto.VectorEnlargePicReq.Builder(parent);
      }

      public static VectorEnlargePicProto.VectorEnlargePicReq getDefaultInstance() {
         return defaultInstance;
      }

      public Parser<VectorEnlargePicProto.VectorEnlargePicReq> getParserForType() {
         return PARSER;
      }

      public VectorEnlargePicProto.VectorEnlargePicReq getDefaultInstanceForType() {
         return defaultInstance;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<VectorEnlargePicProto.VectorEnlargePicReq.Builder> implements VectorEnlargePicProto.VectorEnlargePicReqOrBuilder {
         private int bitField0_;
         private List<Long> inLinks_;
         private List<Long> passLinks_;
         private List<Long> outLinks_;
         private int version_;
         private Object mapVersion_;
         private Object phone_;

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return VectorEnlargePicProto.fieldAccessorTable.ensureFieldAccessorsInitialized(VectorEnlargePicProto.VectorEnlargePicReq.class, VectorEnlargePicProto.VectorEnlargePicReq.Builder.class);
         }

         private Builder() {
            this.inLinks_ = Collections.emptyList();
            this.passLinks_ = Collections.emptyList();
            this.outLinks_ = Collections.emptyList();
            this.mapVersion_ = "";
            this.phone_ = "";
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.inLinks_ = Collections.emptyList();
            this.passLinks_ = Collections.emptyList();
            this.outLinks_ = Collections.emptyList();
            this.mapVersion_ = "";
            this.phone_ = "";
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            boolean alwaysUse = VectorEnlargePicProto.VectorEnlargePicReq.alwaysUseFieldBuilders;
         }

         public VectorEnlargePicProto.VectorEnlargePicReq.Builder clear() {
            super.clear();
            this.inLinks_ = Collections.emptyList();
            this.bitField0_ &= -2;
            this.passLinks_ = Collections.emptyList();
            this.bitField0_ &= -3;
            this.outLinks_ = Collections.emptyList();
            this.bitField0_ &= -5;
            this.version_ = 0;
            this.bitField0_ &= -9;
            this.mapVersion_ = "";
            this.bitField0_ &= -17;
            this.phone_ = "";
            this.bitField0_ &= -33;
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return VectorEnlargePicProto.vectorEnlargePicDescriptor;
         }

         public VectorEnlargePicProto.VectorEnlargePicReq getDefaultInstanceForType() {
            return VectorEnlargePicProto.VectorEnlargePicReq.getDefaultInstance();
         }

         public VectorEnlargePicProto.VectorEnlargePicReq build() {
            VectorEnlargePicProto.VectorEnlargePicReq result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public VectorEnlargePicProto.VectorEnlargePicReq buildPartial() {
            VectorEnlargePicProto.VectorEnlargePicReq result = new VectorEnlargePicProto.VectorEnlargePicReq(this);
            int fromBits = this.bitField0_;
            if ((this.bitField0_ & 1) == 1) {
               this.inLinks_ = Collections.unmodifiableList(this.inLinks_);
               this.bitField0_ &= -2;
            }

            result.inLinks_ = this.inLinks_;
            if ((this.bitField0_ & 2) == 2) {
               this.passLinks_ = Collections.unmodifiableList(this.passLinks_);
               this.bitField0_ &= -3;
            }

            result.passLinks_ = this.passLinks_;
            if ((this.bitField0_ & 4) == 4) {
               this.outLinks_ = Collections.unmodifiableList(this.outLinks_);
               this.bitField0_ &= -5;
            }

            result.outLinks_ = this.outLinks_;
            int toBits = 0;
            if ((fromBits & 8) == 8) {
               toBits |= 1;
            }

            result.version_ = this.version_;
            if ((fromBits & 16) == 16) {
               toBits |= 2;
            }

            result.mapVersion_ = this.mapVersion_;
            if ((fromBits & 32) == 32) {
               toBits |= 4;
            }

            result.phone_ = this.phone_;
            result.bitField0_ = toBits;
            this.onBuilt();
            return result;
         }

         public VectorEnlargePicProto.VectorEnlargePicReq.Builder clone() {
            return super.clone();
         }

         public VectorEnlargePicProto.VectorEnlargePicReq.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         public VectorEnlargePicProto.VectorEnlargePicReq.Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
         }

         public VectorEnlargePicProto.VectorEnlargePicReq.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
         }

         public VectorEnlargePicProto.VectorEnlargePicReq.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
         }

         public VectorEnlargePicProto.VectorEnlargePicReq.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         public VectorEnlargePicProto.VectorEnlargePicReq.Builder mergeFrom(Message other) {
            if (other instanceof VectorEnlargePicProto.VectorEnlargePicReq) {
               return this.mergeFrom((VectorEnlargePicProto.VectorEnlargePicReq)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public VectorEnlargePicProto.VectorEnlargePicReq.Builder mergeFrom(VectorEnlargePicProto.VectorEnlargePicReq other) {
            if (other == VectorEnlargePicProto.VectorEnlargePicReq.getDefaultInstance()) {
               return this;
            } else {
               if (!other.inLinks_.isEmpty()) {
                  if (this.inLinks_.isEmpty()) {
                     this.inLinks_ = other.inLinks_;
                     this.bitField0_ &= -2;
                  } else {
                     this.ensureInLinksMutable();
                     this.inLinks_.addAll(other.inLinks_);
                  }

                  this.onChanged();
               }

               if (!other.passLinks_.isEmpty()) {
                  if (this.passLinks_.isEmpty()) {
                     this.passLinks_ = other.passLinks_;
                     this.bitField0_ &= -3;
                  } else {
                     this.ensurePassLinksMutable();
                     this.passLinks_.addAll(other.passLinks_);
                  }

                  this.onChanged();
               }

               if (!other.outLinks_.isEmpty()) {
                  if (this.outLinks_.isEmpty()) {
                     this.outLinks_ = other.outLinks_;
                     this.bitField0_ &= -5;
                  } else {
                     this.ensureOutLinksMutable();
                     this.outLinks_.addAll(other.outLinks_);
                  }

                  this.onChanged();
               }

               if (other.hasVersion()) {
                  this.setVersion(other.getVersion());
               }

               if (other.hasMapVersion()) {
                  this.bitField0_ |= 16;
                  this.mapVersion_ = other.mapVersion_;
                  this.onChanged();
               }

               if (other.hasPhone()) {
                  this.bitField0_ |= 32;
                  this.phone_ = other.phone_;
                  this.onChanged();
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            return true;
         }

         public VectorEnlargePicProto.VectorEnlargePicReq.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            VectorEnlargePicProto.VectorEnlargePicReq parsed = null;

            try {
               parsed = VectorEnlargePicProto.VectorEnlargePicReq.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsed = (VectorEnlargePicProto.VectorEnlargePicReq)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsed != null) {
                  this.mergeFrom(parsed);
               }

            }

            return this;
         }

         private void ensureInLinksMutable() {
            if ((this.bitField0_ & 1) != 1) {
               this.inLinks_ = new ArrayList(this.inLinks_);
               this.bitField0_ |= 1;
            }

         }

         public VectorEnlargePicProto.VectorEnlargePicReq.Builder addAllInLinks(Iterable<? extends Long> values) {
            this.ensureInLinksMutable();
            AbstractMessageLite.Builder.addAll(values, this.inLinks_);
            this.onChanged();
            return this;
         }

         private void ensurePassLinksMutable() {
            if ((this.bitField0_ & 2) != 2) {
               this.passLinks_ = new ArrayList(this.passLinks_);
               this.bitField0_ |= 2;
            }

         }

         public VectorEnlargePicProto.VectorEnlargePicReq.Builder addAllPassLinks(Iterable<? extends Long> values) {
            this.ensurePassLinksMutable();
            AbstractMessageLite.Builder.addAll(values, this.passLinks_);
            this.onChanged();
            return this;
         }

         private void ensureOutLinksMutable() {
            if ((this.bitField0_ & 4) != 4) {
               this.outLinks_ = new ArrayList(this.outLinks_);
               this.bitField0_ |= 4;
            }

         }

         public VectorEnlargePicProto.VectorEnlargePicReq.Builder addAllOutLinks(Iterable<? extends Long> values) {
            this.ensureOutLinksMutable();
            AbstractMessageLite.Builder.addAll(values, this.outLinks_);
            this.onChanged();
            return this;
         }

         public VectorEnlargePicProto.VectorEnlargePicReq.Builder setVersion(int version) {
            this.bitField0_ |= 8;
            this.version_ = version;
            this.onChanged();
            return this;
         }

         public VectorEnlargePicProto.VectorEnlargePicReq.Builder setMapVersion(String mapVersion) {
            if (mapVersion == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 16;
               this.mapVersion_ = mapVersion;
               this.onChanged();
               return this;
            }
         }

         public VectorEnlargePicProto.VectorEnlargePicReq.Builder setPhone(String phone) {
            if (phone == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 32;
               this.phone_ = phone;
               this.onChanged();
               return this;
            }
         }

         public final VectorEnlargePicProto.VectorEnlargePicReq.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }

         public final VectorEnlargePicProto.VectorEnlargePicReq.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }
      }
   }

   public interface VectorEnlargePicReqOrBuilder extends MessageOrBuilder {
   }
}
