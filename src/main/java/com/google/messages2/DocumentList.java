/*
 * Wraps a repeated list of Document4 messages under field 1. mergeFrom passes the stream to
 * mergeFields, which parses each tag-10 entry into a new Document4 and appends it. writeTo and
 * getSerializedSize walk the same list in order, and getSerializedSize stores its total for
 * getCachedSize.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class DocumentList extends MessageMicro {
    /**
     * Starts as the immutable empty list; addDocument swaps in an ArrayList before the first add.
     */
    private List documents;
    /**
     * Stays -1 until getSerializedSize runs.
     */
    private int cachedSize;

    public DocumentList() {
        super();
        this.documents = Collections.emptyList();
        this.cachedSize = -1;
    }

    private DocumentList addDocument(Document4 document) {
        if(document == null) {
            throw new NullPointerException();
        }

        if(this.documents.isEmpty()) {
            this.documents = new ArrayList();
        }

        this.documents.add(document);
        return this;
    }

    /**
     * Loops until readTag gives 0 at the end of input or parseUnknownField returns false; both
     * break out of the switch to the return.
     */
    private DocumentList mergeFields(CodedInputStreamMicro input) {
        while(true) {
            int tag = input.readTag();
            switch(tag) {
                case 0: {
                    break;
                }
                // Tag 10 is field 1, length-delimited (1 * 8 + 2); each occurrence becomes a
                // separate Document4, so the list keeps input order.
                case 10: {
                    Document4 document = new Document4();
                    input.readMessage(document);
                    this.addDocument(document);
                    continue;
                }
                default: {
                    if(!this.parseUnknownField(input, tag)) {
                        break;
                    }

                    continue;
                }
            }

            return this;
        }
    }

    private List getDocumentList() {
        return this.documents;
    }

    @Override
    public final int getCachedSize() {
        if(this.cachedSize < 0) {
            this.getSerializedSize();
        }

        return this.cachedSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        return this.mergeFields(input);
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        Iterator iterator = this.getDocumentList().iterator();
        while(iterator.hasNext()) {
            output.writeMessage(1, ((Document4)(iterator.next())));
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        Iterator iterator = this.getDocumentList().iterator();
        while(iterator.hasNext()) {
            // Each entry adds its tag, its length prefix and the Document4's own size. Two
            // documents of 20 and 30 bytes give 1 + 1 + 20 + 1 + 1 + 30 = 54.
            size += CodedOutputStreamMicro.computeMessageSize(1, ((Document4)(iterator.next())));
        }

        this.cachedSize = size;
        return size;
    }
}
