package com.google.protobuf;

import java.io.IOException;
import java.io.Serializable;

/**
 * Stand-in for the message runtime's base of full generated messages, rebuilt from its callers in
 * this tree. The generated subclasses do their own wire work; this base keeps unknown fields, and
 * the descriptor side is placeholders (see {@link Descriptors}). Short names: {@link dt} Builder,
 * {@link dv} BuilderParent, {@link ea} FieldAccessorTable, {@link ei} GeneratedExtension,
 * {@link dw} ExtendableBuilder.
 */
public abstract class GeneratedMessage implements fq, Serializable {
  private static final long serialVersionUID = 1L;

  protected GeneratedMessage() {}

  protected GeneratedMessage(Builder<?> builder) {}

  public abstract UnknownFieldSet getUnknownFields();

  /** Keeps a field that the message does not name; false when the tag ends a group. */
  protected boolean parseUnknownField(CodedInputStream input, UnknownFieldSet.Builder unknownFields,
      ExtensionRegistryLite extensionRegistry, int tag) throws IOException {
    return unknownFields.mergeFieldFrom(tag, input);
  }

  /** The extension sets here are empty (see {@link ExtendableMessage}). */
  protected void makeExtensionsImmutable() {}

  protected Object writeReplace() {
    return this;
  }

  protected abstract FieldAccessorTable internalGetFieldAccessorTable();

  protected abstract MutableMessage internalMutableDefault();

  /** The default instance of the named mutable message class. */
  protected static gl internalMutableDefault(String className) {
    return (gl) Internal.defaultInstanceOf(className);
  }

  public abstract Message getDefaultInstanceForType();

  public fs getDefaultInstanceForType_2() {
    return getDefaultInstanceForType();
  }

  public abstract ft newBuilderForType();

  protected ft newBuilderForType(BuilderParent parent) {
    return newBuilderForType();
  }

  protected ft newBuilderForType(dv parent) {
    return newBuilderForType((BuilderParent) parent);
  }

  public abstract Message.Builder toBuilder();

  @Override
  public boolean isInitialized() {
    return true;
  }

  public static ei newFileScopedGeneratedExtension(Class<?> singularType,
      Message defaultInstance) {
    return new ei();
  }

  /** The owner of a nested builder; nothing here nests builders. Short name {@link dv}. */
  public interface BuilderParent {
  }

  /**
   * Reflective field access in the full runtime; the schemas here are blank, so the table only
   * answers the calls that generated code makes. Short name {@link ea}.
   */
  public static class FieldAccessorTable {
    public FieldAccessorTable(Descriptors.Descriptor descriptor, String[] camelCaseNames) {}

    public FieldAccessorTable ensureFieldAccessorsInitialized(Class<?> messageClass,
        Class<?> builderClass) {
      return this;
    }

    public FieldAccessorTable a(Class<?> messageClass, Class<?> builderClass) {
      return ensureFieldAccessorsInitialized(messageClass, builderClass);
    }
  }

  /** Base of the generated builders, which keep their own fields. Short name {@link dt}. */
  public abstract static class Builder<B extends Builder<B>> implements fr {
    private ho unknownFields = UnknownFieldSet.getDefaultInstance();

    protected Builder() {}

    protected Builder(BuilderParent parent) {}

    public ho getUnknownFields() {
      return unknownFields;
    }

    @SuppressWarnings("unchecked")
    public B mergeUnknownFields(UnknownFieldSet fields) {
      unknownFields =
          UnknownFieldSet.newBuilder().mergeFrom(unknownFields).mergeFrom(fields).build();
      return (B) this;
    }
  }

  /**
   * A message open to extensions. An extension is read through a registry that knows its field
   * number; the descriptors here carry no schema, so no extension has a number, the fields that a
   * message does not name stay among its unknown fields (written after the extensions), and the
   * extension set of each message is empty: it adds no bytes and is initialized.
   */
  public abstract static class ExtendableMessage<M> extends GeneratedMessage {
    private static final long serialVersionUID = 1L;

    protected ExtendableMessage() {}

    protected ExtendableMessage(ExtendableBuilder<M, ?> builder) {
      super(builder);
    }

    protected boolean extensionsAreInitialized() {
      return true;
    }

    protected int extensionsSerializedSize() {
      return 0;
    }

    protected ExtensionWriter newExtensionWriter() {
      return new ExtensionWriter();
    }

    /** Writes the extensions below a field number. */
    public static class ExtensionWriter {
      ExtensionWriter() {}

      public void writeUntil(int end, CodedOutputStream output) {}

      public void a(int end, CodedOutputStream output) {
        writeUntil(end, output);
      }
    }
  }

  /** Base of the builders of extendable messages. Short name {@link dw}. */
  public abstract static class ExtendableBuilder<M, B extends ExtendableBuilder<M, B>>
      extends Builder<B> {
    protected ExtendableBuilder() {}

    protected ExtendableBuilder(BuilderParent parent) {
      super(parent);
    }
  }

  /** An extension declared at file scope. Short name {@link ei}. */
  public static class GeneratedExtension<C, T> {
    private Descriptors$FieldDescriptor descriptor;

    GeneratedExtension() {}

    public void internalInit(Descriptors$FieldDescriptor descriptor) {
      this.descriptor = descriptor;
    }

    public void a(Descriptors$FieldDescriptor descriptor) {
      internalInit(descriptor);
    }
  }
}
