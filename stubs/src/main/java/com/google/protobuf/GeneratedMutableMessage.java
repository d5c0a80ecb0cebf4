package com.google.protobuf;

import java.io.IOException;

/**
 * Stand-in for the message runtime's base of full mutable messages, rebuilt from its callers in
 * this tree (see {@link AbstractMutableMessageLite}). The generated subclasses do their own wire
 * work; this base keeps the unknown fields. Short names: {@link et} FieldAccessorTable,
 * {@link es} the extension writer of ExtendableMutableMessage.
 */
public abstract class GeneratedMutableMessage extends g implements gl {
  private static final long serialVersionUID = 1L;

  private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

  protected GeneratedMutableMessage() {}

  public UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  protected void setUnknownFields(UnknownFieldSet unknownFields) {
    this.unknownFields = unknownFields;
  }

  protected void mergeUnknownFields(UnknownFieldSet fields) {
    unknownFields = UnknownFieldSet.newBuilder(unknownFields).mergeFrom(fields).build();
  }

  /** Keeps a field that the message does not name; false when the tag ends a group. */
  protected boolean parseUnknownField(CodedInputStream input, UnknownFieldSet.Builder unknownFields,
      ExtensionRegistryLite extensionRegistry, int tag) throws IOException {
    return unknownFields.mergeFieldFrom(tag, input);
  }

  /** Drops the unknown fields; the subclasses clear their own fields. */
  public GeneratedMutableMessage clear() {
    assertMutable();
    unknownFields = UnknownFieldSet.getDefaultInstance();
    return this;
  }

  /**
   * Merges a message of another type (the subclasses merge their own type field by field): its
   * wire form is read into this message, so each field number that both name is merged and the
   * others become unknown fields.
   */
  public GeneratedMutableMessage mergeFrom(gl other) {
    assertMutable();
    if (!mergePartialFrom(CodedInputStream.newInstance(other.toByteArray()),
        ExtensionRegistryLite.getEmptyRegistry())) {
      throw new IllegalArgumentException("Cannot merge a " + other.getClass().getName());
    }
    return this;
  }

  public abstract GeneratedMutableMessage getDefaultInstanceForType();

  @Override
  public abstract GeneratedMutableMessage newMessageForType();

  protected abstract FieldAccessorTable internalGetFieldAccessorTable();

  protected abstract Message internalImmutableDefault();

  /** The default instance of the named immutable message class. */
  protected static fq internalImmutableDefault(String className) {
    return (fq) Internal.defaultInstanceOf(className);
  }

  /**
   * Reflective field access in the full runtime; the schemas here are blank, so the table only
   * answers the calls that generated code makes. Short name {@link et}.
   */
  public static class FieldAccessorTable {
    public FieldAccessorTable(Descriptors.Descriptor descriptor, String[] camelCaseNames) {}

    public FieldAccessorTable ensureFieldAccessorsInitialized(Class<?> messageClass) {
      return this;
    }

    public FieldAccessorTable a(Class<?> messageClass) {
      return ensureFieldAccessorsInitialized(messageClass);
    }
  }

  /**
   * A mutable message open to extensions. An extension is read through a registry that knows its
   * field number; the descriptors here carry no schema, so no extension has a number, the fields
   * that a message does not name stay among its unknown fields (written after the extensions),
   * and the extension set of each message is empty: it adds no bytes, is initialized and merges
   * nothing.
   */
  public abstract static class ExtendableMutableMessage extends GeneratedMutableMessage {
    private static final long serialVersionUID = 1L;

    protected ExtendableMutableMessage() {}

    protected boolean extensionsAreInitialized() {
      return true;
    }

    protected int extensionsSerializedSize() {
      return 0;
    }

    protected es newExtensionWriter() {
      return new es();
    }

    protected void mergeExtensionFields(ExtendableMutableMessage other) {}
  }
}
