package com.google.protobuf;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the message runtime's descriptors, rebuilt from their callers in this tree. The
 * serialized schemas that the generated holders pass in are blank, so a descriptor here carries
 * no schema: it is a placeholder that the code reaches by position (the n-th message type of a
 * file, the n-th enum of a message, the n-th value of an enum). Each child list creates its
 * elements on first use and keeps them, so the same position always gives the same object, and an
 * enum value knows its index and its enum. Short names: {@link cz} file ({@code d()} message
 * types, {@code e()} enum types, {@code f()} extensions), {@link cu} message ({@code g()} nested
 * types, {@code h()} enum types), {@link cx} enum ({@code d()} values), {@link cy} enum value
 * ({@code d()} index, {@code e()} type), {@link da} the descriptor assigner.
 */
public final class Descriptors {
  private Descriptors() {}

  /** A list that creates the element at each position on first use and keeps it. */
  private abstract static class Placeholders<T> extends AbstractList<T> {
    private final List<T> created = new ArrayList<T>();

    abstract T create(int index);

    @Override
    public synchronized T get(int index) {
      while (created.size() <= index) {
        created.add(create(created.size()));
      }
      return created.get(index);
    }

    @Override
    public synchronized int size() {
      return created.size();
    }
  }

  /** A schema file; the runtime hands out {@link cz}. */
  public abstract static class FileDescriptor {
    private final List<cu> messageTypes = messageList();
    private final List<cx> enumTypes = enumList();
    private final List<Descriptors$FieldDescriptor> extensions =
        new Placeholders<Descriptors$FieldDescriptor>() {
          @Override
          Descriptors$FieldDescriptor create(int index) {
            return new Descriptors$FieldDescriptor();
          }
        };

    FileDescriptor() {}

    /** Builds the file and hands it to the generated assigner, which stores it. */
    public static cz internalBuildGeneratedFileFrom(String[] descriptorData,
        FileDescriptor[] dependencies, InternalDescriptorAssigner descriptorAssigner) {
      cz result = new cz();
      descriptorAssigner.assignDescriptors(result);
      return result;
    }

    public static cz a(String[] descriptorData, FileDescriptor[] dependencies,
        InternalDescriptorAssigner descriptorAssigner) {
      return internalBuildGeneratedFileFrom(descriptorData, dependencies, descriptorAssigner);
    }

    /** Extensions need no registration here, as nothing parses them. */
    public static void internalUpdateFileDescriptor(FileDescriptor descriptor,
        ExtensionRegistry registry) {}

    public List<Descriptor> getMessageTypes() {
      return Collections.unmodifiableList(messageTypes);
    }

    public List<cu> d() {
      return messageTypes;
    }

    public List<EnumDescriptor> getEnumTypes() {
      return Collections.unmodifiableList(enumTypes);
    }

    public List<cx> e() {
      return enumTypes;
    }

    public List<Descriptors$FieldDescriptor> getExtensions() {
      return extensions;
    }

    public List<Descriptors$FieldDescriptor> f() {
      return getExtensions();
    }

    /** Called once the file is built; the generated holders store the file here. */
    public interface InternalDescriptorAssigner {
      ExtensionRegistry assignDescriptors(FileDescriptor root);
    }
  }

  private static List<cu> messageList() {
    return new Placeholders<cu>() {
      @Override
      cu create(int index) {
        return new cu();
      }
    };
  }

  private static List<cx> enumList() {
    return new Placeholders<cx>() {
      @Override
      cx create(int index) {
        return new cx();
      }
    };
  }

  /** A message type; the runtime hands out {@link cu}. */
  public abstract static class Descriptor {
    private final List<cu> nestedTypes = messageList();
    private final List<cx> enumTypes = enumList();

    Descriptor() {}

    public List<Descriptor> getNestedTypes() {
      return Collections.unmodifiableList(nestedTypes);
    }

    public List<cu> g() {
      return nestedTypes;
    }

    public List<EnumDescriptor> getEnumTypes() {
      return Collections.unmodifiableList(enumTypes);
    }

    public List<cx> h() {
      return enumTypes;
    }
  }

  /** An enum type; the runtime hands out {@link cx}. */
  public abstract static class EnumDescriptor {
    private final List<cy> values = new Placeholders<cy>() {
      @Override
      cy create(int index) {
        return new cy(index, (cx) EnumDescriptor.this);
      }
    };

    EnumDescriptor() {}

    public List<EnumValueDescriptor> getValues() {
      return Collections.unmodifiableList(values);
    }

    public List<cy> d() {
      return values;
    }
  }

  /** An enum value, by its index in its enum; the runtime hands out {@link cy}. */
  public abstract static class EnumValueDescriptor {
    private final int index;
    private final cx type;

    EnumValueDescriptor(int index, cx type) {
      this.index = index;
      this.type = type;
    }

    public int getIndex() {
      return index;
    }

    public int d() {
      return getIndex();
    }

    public EnumDescriptor getType() {
      return type;
    }

    public cx e() {
      return type;
    }
  }
}
