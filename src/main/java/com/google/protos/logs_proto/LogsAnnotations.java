/*
 * Declares the fourteen extension handles of the logs annotations file and, when the class loads,
 * wires them and the accessor tables for its messages to the descriptors from
 * LogsAnnotationsProto. The static block first creates each handle with its value class, where
 * only the two message-typed ones get a default instance. It then stores the file descriptor,
 * looks up message descriptors by position, builds accessor tables from field names, and finally
 * pairs each handle with a field descriptor by position. FieldDetails and FormatType read these
 * static fields in their own getDescriptor methods.
 */
package com.google.protos.logs_proto;

import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors$FieldDescriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.cu;
import com.google.protobuf.cz;
import com.google.protobuf.ea;
import com.google.protobuf.ei;

public final class LogsAnnotations {
    public static final ei identifierTypeExtension;
    public static final ei sensitiveExtension;
    public static final ei cookieExtension;
    public static final ei loggedExtension;
    public static final ei fieldDetailsExtension;
    public static final ei optionalExtension;
    public static final ei formatTypeExtension;
    public static final ei secondaryIdTypeExtension;
    public static final ei redactedExtension;
    public static final ei hashedExtension;
    public static final ei messageDetailsExtension;
    public static final ei stringExtension;
    public static final ei deprecatedExtension;
    public static final ei retainedExtension;
    /**
     * Package-private and set once in the static block; FieldDetails reads fieldDetailsTable and
     * fieldDetailsDescriptor from here.
     */
    static ea fieldDetailsTable;
    static cu fieldDetailsDescriptor;
    static ea messageDetailsTable;
    static ea sourceTypeTable;
    static cu messageDetailsDescriptor;
    static cu sourceTypeDescriptor;
    private static cz fileDescriptor;

    static {
        identifierTypeExtension = GeneratedMessage.newFileScopedGeneratedExtension(LogsAnnotations$IdentifierType.class, null);
        sensitiveExtension = GeneratedMessage.newFileScopedGeneratedExtension(Boolean.class, null);
        cookieExtension = GeneratedMessage.newFileScopedGeneratedExtension(Boolean.class, null);
        loggedExtension = GeneratedMessage.newFileScopedGeneratedExtension(Boolean.class, null);
        // Message-typed handles take the shared default instance, which makes FieldDetails
        // initialize here; its own static block does not read these fields, so no null is read
        // during that step.
        fieldDetailsExtension = GeneratedMessage.newFileScopedGeneratedExtension(LogsAnnotations$FieldDetails.class, LogsAnnotations$FieldDetails.getDefaultInstance());
        optionalExtension = GeneratedMessage.newFileScopedGeneratedExtension(Boolean.class, null);
        formatTypeExtension = GeneratedMessage.newFileScopedGeneratedExtension(LogsAnnotations$FormatType.class, null);
        secondaryIdTypeExtension = GeneratedMessage.newFileScopedGeneratedExtension(LogsAnnotations$IdentifierType.class, null);
        redactedExtension = GeneratedMessage.newFileScopedGeneratedExtension(Boolean.class, null);
        hashedExtension = GeneratedMessage.newFileScopedGeneratedExtension(Boolean.class, null);
        messageDetailsExtension = GeneratedMessage.newFileScopedGeneratedExtension(LogsAnnotations$MessageDetails.class, LogsAnnotations$MessageDetails.getDefaultInstance());
        stringExtension = GeneratedMessage.newFileScopedGeneratedExtension(String.class, null);
        deprecatedExtension = GeneratedMessage.newFileScopedGeneratedExtension(Boolean.class, null);
        retainedExtension = GeneratedMessage.newFileScopedGeneratedExtension(Boolean.class, null);
        // Must come before any getDescriptor() call below, since getDescriptor only returns this
        // field and would give null earlier.
        LogsAnnotations.fileDescriptor = LogsAnnotationsProto.descriptor;
        // Position 0 of the file's d() list is taken as the FieldDetails descriptor and position 1
        // as MessageDetails; each table built next takes one name per field, in field order.
        LogsAnnotations.fieldDetailsDescriptor = (cu) LogsAnnotations.getDescriptor().d().get(0);
        LogsAnnotations.fieldDetailsTable = new ea(LogsAnnotations.fieldDetailsDescriptor, new String[] { "IdType" });
        LogsAnnotations.messageDetailsDescriptor = (cu) LogsAnnotations.getDescriptor().d().get(1);
        LogsAnnotations.messageDetailsTable = new ea(LogsAnnotations.messageDetailsDescriptor, new String[] { "MayAppearIn" });
        // SourceType comes from the MessageDetails descriptor itself, as entry 0 of its g() list,
        // so messageDetailsDescriptor must be set first.
        LogsAnnotations.sourceTypeDescriptor = (cu) LogsAnnotations.messageDetailsDescriptor.g().get(0);
        LogsAnnotations.sourceTypeTable = new ea(LogsAnnotations.sourceTypeDescriptor, new String[] { "SourceType", "LogType" });
        // Extension descriptors are matched by position: entry k of the f() list goes to the k-th
        // handle in the order written here, such as entry 6 to formatTypeExtension, so reordering
        // either side pairs a handle with the wrong field.
        LogsAnnotations.identifierTypeExtension.a((Descriptors$FieldDescriptor) LogsAnnotations.getDescriptor().f().get(0));
        LogsAnnotations.sensitiveExtension.a((Descriptors$FieldDescriptor) LogsAnnotations.getDescriptor().f().get(1));
        LogsAnnotations.cookieExtension.a((Descriptors$FieldDescriptor) LogsAnnotations.getDescriptor().f().get(2));
        LogsAnnotations.loggedExtension.a((Descriptors$FieldDescriptor) LogsAnnotations.getDescriptor().f().get(3));
        LogsAnnotations.fieldDetailsExtension.a((Descriptors$FieldDescriptor) LogsAnnotations.getDescriptor().f().get(4));
        LogsAnnotations.optionalExtension.a((Descriptors$FieldDescriptor) LogsAnnotations.getDescriptor().f().get(5));
        LogsAnnotations.formatTypeExtension.a((Descriptors$FieldDescriptor) LogsAnnotations.getDescriptor().f().get(6));
        LogsAnnotations.secondaryIdTypeExtension.a((Descriptors$FieldDescriptor) LogsAnnotations.getDescriptor().f().get(7));
        LogsAnnotations.redactedExtension.a((Descriptors$FieldDescriptor) LogsAnnotations.getDescriptor().f().get(8));
        LogsAnnotations.hashedExtension.a((Descriptors$FieldDescriptor) LogsAnnotations.getDescriptor().f().get(9));
        LogsAnnotations.messageDetailsExtension.a((Descriptors$FieldDescriptor) LogsAnnotations.getDescriptor().f().get(10));
        LogsAnnotations.stringExtension.a((Descriptors$FieldDescriptor) LogsAnnotations.getDescriptor().f().get(11));
        LogsAnnotations.deprecatedExtension.a((Descriptors$FieldDescriptor) LogsAnnotations.getDescriptor().f().get(12));
        LogsAnnotations.retainedExtension.a((Descriptors$FieldDescriptor) LogsAnnotations.getDescriptor().f().get(13));
        DescriptorProtos.a();
    }

    /**
     * Returns the descriptor stored in the static block; outside callers reach this only after
     * that block has run.
     */
    public static cz getDescriptor() {
        return LogsAnnotations.fileDescriptor;
    }
}
