/*
 * Parses, holds and re-encodes one protobuf-micro message whose fields are all optional: a bool, a
 * string, an int32 and many nested messages, one of them another ClientRequest. Every field is a
 * value plus a has flag that only its setter turns on. mergeFrom reads tags in a loop and hands
 * each known tag to the matching setter, building a fresh nested object first for message fields.
 * The writer a(output) and the sizer b() walk the same has flags in ascending field-number order,
 * and a() caches b()'s total in cachedSize, where -1 means not yet computed.
 */
package com.google.messages2;

import com.google.android.voicesearch.proto.TextValue;

/**
 * Getters return the stored value whether or not it was set, so an unset message field reads as
 * null and an unset scalar reads as its initializer (false, 0 or the empty string); only the has
 * methods tell set from unset.
 */
public final class ClientRequest extends com.google.protobuf.micro.c {

  /**
   * Returns null until setContext runs, since context starts as null; check hasContext first.
   */
  private Group2 getContext() {
    return context;
  }

  private boolean hasQuery() {
    return hasQuery;
  }

  /**
   * Same pattern as the other message getters: null until setQuery or mergeFrom stores a Listing.
   */
  private Listing getQuery() {
    return query;
  }

  private boolean hasPage() {
    return hasPage;
  }

  private Label getPage() {
    return page;
  }

  private boolean hasSettings() {
    return hasSettings;
  }

  private Pair2 getSettings() {
    return settings;
  }

  private boolean hasSchedule() {
    return hasSchedule;
  }

  private TaggedRecord getSchedule() {
    return schedule;
  }

  private boolean hasHistory() {
    return hasHistory;
  }

  private Record3 getHistory() {
    return history;
  }

  private boolean hasProfile() {
    return hasProfile;
  }

  private ContainerMessage getProfile() {
    return profile;
  }

  private boolean hasKey() {
    return hasKey;
  }

  private CompositeMessage getKey() {
    return key;
  }

  private boolean hasRegion() {
    return hasRegion;
  }

  private Bundle2 getRegion() {
    return region;
  }

  private boolean hasFilter() {
    return hasFilter;
  }

  private PairMessage getFilter() {
    return filter;
  }

  private boolean hasCookie() {
    return hasCookie;
  }

  private MetaHolder getCookie() {
    return cookie;
  }

  private boolean hasPayment() {
    return hasPayment;
  }

  private TextValue getPayment() {
    return payment;
  }

  private boolean hasToken() {
    return hasToken;
  }

  private IntStringMessage getToken() {
    return token;
  }

  private boolean hasSignal() {
    return hasSignal;
  }

  private EmptyMessage getSignal() {
    return signal;
  }

  private boolean hasTag() {
    return hasTag;
  }

  private Batch2 getTag() {
    return tag;
  }

  private boolean hasChild() {
    return hasChild;
  }

  /**
   * Returns the nested request or null; the writer passes it on under field 37527727 only when
   * hasChild is true.
   */
  private ClientRequest getChild() {
    return child;
  }

  private boolean hasOption() {
    return hasOption;
  }

  private EmptyMessage getOption() {
    return option;
  }

  private boolean hasMetadata() {
    return hasMetadata;
  }

  private Metadata getMetadata() {
    return metadata;
  }

  // optional int32 mode = 3;
  private int mode = 0;
  private boolean hasMode = false;
  /**
   * Setting the flag as well as the value makes the writer and b() include field 3 from now on,
   * even when value is 0; a second call just overwrites.
   */
  private ClientRequest setMode(int value) {
    hasMode = true;
    mode = value;
    return this;
  }

  /**
   * Message setters throw NullPointerException on null before touching either field, and nothing
   * else sets a has flag, so for message fields a true flag always comes with a non-null value.
   */
  private ClientRequest setFilter(PairMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasFilter = true;
    filter = value;
    return this;
  }

  /**
   * option and signal share the EmptyMessage type but are separate fields with their own flags and
   * field numbers, 37548229 and 34151581.
   */
  private ClientRequest setOption(EmptyMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasOption = true;
    option = value;
    return this;
  }

  private ClientRequest setRegion(Bundle2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasRegion = true;
    region = value;
    return this;
  }

  // optional .Batch device = 25315722;
  private Batch device = null;
  /**
   * Without an initializer this flag starts false by Java default, the same as the explicitly
   * initialised hasMode.
   */
  private boolean hasDevice;
  private ClientRequest setDevice(Batch value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasDevice = true;
    device = value;
    return this;
  }

  // optional .Pair session = 25315474;
  private Pair session = null;
  private boolean hasSession;
  private ClientRequest setSession(Pair value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasSession = true;
    session = value;
    return this;
  }

  // optional .Group2 context = 25433642;
  private Group2 context = null;
  private boolean hasContext;
  /**
   * Stores the caller's Group2 by reference; no copy is made.
   */
  private ClientRequest setContext(Group2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasContext = true;
    context = value;
    return this;
  }

  private ClientRequest setPage(Label value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasPage = true;
    page = value;
    return this;
  }

  // optional .Container search = 25433301;
  private Container search = null;
  private boolean hasSearch;
  private ClientRequest setSearch(Container value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasSearch = true;
    search = value;
    return this;
  }

  private ClientRequest setQuery(Listing value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasQuery = true;
    query = value;
    return this;
  }

  // optional .Envelope2 locale = 25433329;
  private Envelope2 locale = null;
  private boolean hasLocale;
  private ClientRequest setLocale(Envelope2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasLocale = true;
    locale = value;
    return this;
  }

  // optional .Wrapper account = 25424429;
  private Wrapper account = null;
  private boolean hasAccount;
  /**
   * Replaces any earlier Wrapper; this request no longer refers to the old one.
   */
  private ClientRequest setAccount(Wrapper value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasAccount = true;
    account = value;
    return this;
  }

  // optional .Container2 container = 25411286;
  private Container2 container = null;
  private boolean hasContainer;
  private ClientRequest setContainer(Container2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasContainer = true;
    container = value;
    return this;
  }

  // optional .RefPairMessage location = 25329224;
  private RefPairMessage location = null;
  private boolean hasLocation;
  private ClientRequest setLocation(RefPairMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasLocation = true;
    location = value;
    return this;
  }

  private ClientRequest setSettings(Pair2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasSettings = true;
    settings = value;
    return this;
  }

  private ClientRequest setHistory(Record3 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasHistory = true;
    history = value;
    return this;
  }

  private ClientRequest setSchedule(TaggedRecord value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasSchedule = true;
    schedule = value;
    return this;
  }

  /**
   * TextValue is the one field type imported from another package; apart from that it follows the
   * same null check and flag rule.
   */
  private ClientRequest setPayment(TextValue value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasPayment = true;
    payment = value;
    return this;
  }

  // optional bool enabled = 1;
  private boolean enabled = false;
  private boolean hasEnabled;
  /**
   * Field 1 becomes present even for false, so a set false is written while an unset one is left
   * out.
   */
  private ClientRequest setEnabled(boolean value) {
    hasEnabled = true;
    enabled = value;
    return this;
  }

  // optional .Version version = 4;
  private Version version = null;
  private boolean hasVersion;
  /**
   * The stored Version keeps its own defaults of 1 for major and minor until they are set on it.
   */
  private ClientRequest setVersion(Version value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasVersion = true;
    version = value;
    return this;
  }

  // optional string label = 2;
  private String label = "";
  private boolean hasLabel;
  /**
   * Unlike the message setters there is no null check here: a null value is stored and hasLabel
   * still turns true.
   */
  private ClientRequest setLabel(String value) {
    hasLabel = true;
    label = value;
    return this;
  }

  private ClientRequest setMetadata(Metadata value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasMetadata = true;
    metadata = value;
    return this;
  }

  private ClientRequest setKey(CompositeMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasKey = true;
    key = value;
    return this;
  }

  private ClientRequest setProfile(ContainerMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasProfile = true;
    profile = value;
    return this;
  }

  private ClientRequest setSignal(EmptyMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasSignal = true;
    signal = value;
    return this;
  }

  /**
   * Lets one ClientRequest nest inside another; mergeFrom uses it for tag 300221818, and the
   * writer and b() pass the child on under field 37527727.
   */
  private ClientRequest setChild(ClientRequest value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasChild = true;
    child = value;
    return this;
  }

  private ClientRequest setCookie(MetaHolder value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasCookie = true;
    cookie = value;
    return this;
  }

  private ClientRequest setToken(IntStringMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasToken = true;
    token = value;
    return this;
  }

  private ClientRequest setTag(Batch2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasTag = true;
    tag = value;
    return this;
  }

  // optional .Listing query = 25434077;
  private boolean hasQuery;
  private Listing query;
  // optional .Label page = 25438367;
  private boolean hasPage;
  private Label page;
  // optional .Pair2 settings = 25441019;
  private boolean hasSettings;
  private Pair2 settings;
  // optional .TaggedRecord schedule = 25452201;
  private boolean hasSchedule;
  private TaggedRecord schedule;
  // optional .Record3 history = 25484866;
  private boolean hasHistory;
  private Record3 history;
  // optional .ContainerMessage profile = 26187827;
  private boolean hasProfile;
  private ContainerMessage profile;
  // optional .CompositeMessage key = 26342976;
  private boolean hasKey;
  private CompositeMessage key;
  // optional .Bundle2 region = 28333047;
  private boolean hasRegion;
  private Bundle2 region;
  // optional .PairMessage filter = 28650949;
  private boolean hasFilter;
  private PairMessage filter;
  // optional .MetaHolder cookie = 28709263;
  private boolean hasCookie;
  private MetaHolder cookie;
  // optional .TextValue payment = 28717426;
  private boolean hasPayment;
  private TextValue payment;
  // optional .IntStringMessage token = 28948765;
  private boolean hasToken;
  private IntStringMessage token;
  // optional .EmptyMessage signal = 34151581;
  private boolean hasSignal;
  private EmptyMessage signal;
  // optional .Batch2 tag = 36088723;
  private boolean hasTag;
  private Batch2 tag;
  // optional .ClientRequest child = 37527727;
  private boolean hasChild;
  private ClientRequest child;
  // optional .EmptyMessage option = 37548229;
  private boolean hasOption;
  private EmptyMessage option;
  // optional .Metadata metadata = 42139248;
  private boolean hasMetadata;
  private Metadata metadata;

  /**
   * Returns false both when field 1 is unset and when it was set to false; hasEnabled tells the
   * two apart.
   */
  private boolean isEnabled() {
    return enabled;
  }

  private boolean hasEnabled() {
    return hasEnabled;
  }

  /**
   * Returns 0 when unset, which cannot be told from a set 0 without hasMode.
   */
  private int getMode() {
    return mode;
  }

  private boolean hasMode() {
    return hasMode;
  }

  /**
   * Returns the empty string until setLabel runs.
   */
  private String getLabel() {
    return label;
  }

  private boolean hasLabel() {
    return hasLabel;
  }

  private boolean hasVersion() {
    return hasVersion;
  }

  /**
   * Null until setVersion runs; the writer and b() call it only after hasVersion is true.
   */
  private Version getVersion() {
    return version;
  }

  private boolean hasSession() {
    return hasSession;
  }

  private Pair getSession() {
    return session;
  }

  private boolean hasDevice() {
    return hasDevice;
  }

  private Batch getDevice() {
    return device;
  }

  private boolean hasLocation() {
    return hasLocation;
  }

  private RefPairMessage getLocation() {
    return location;
  }

  private boolean hasContainer() {
    return hasContainer;
  }

  private Container2 getContainer() {
    return container;
  }

  private boolean hasAccount() {
    return hasAccount;
  }

  private Wrapper getAccount() {
    return account;
  }

  private boolean hasSearch() {
    return hasSearch;
  }

  private Container getSearch() {
    return search;
  }

  private boolean hasLocale() {
    return hasLocale;
  }

  private Envelope2 getLocale() {
    return locale;
  }

  private boolean hasContext() {
    return hasContext;
  }

  /**
   * Loops until tag 0 or until the inherited a(input, i) returns false, dispatching each tag to
   * one case; parsing changes this object in place and returns it. A field seen twice keeps only
   * its last occurrence, since each message case builds a fresh object and the setter overwrites
   * the old reference. Fields already set before the call stay set unless the input carries them
   * again.
   */
  private ClientRequest mergeFrom(com.google.protobuf.micro.b_2 input) {
    while (true) {
      int i = input.a();
      // The case constants are protobuf wire tags: field number times eight plus wire type (0 for
      // varint, 2 for length-delimited).
      switch (i) {
        // Tag 0 is not a valid field tag, since field numbers start at 1, so it ends parsing and
        // returns the message as filled so far.
        case 0:
          return this;
        // The default label sits first, but Java still takes it only when no case constant
        // matches; a false return from a(input, i) stops parsing early and returns this.
        default: {
          if (!a(input, i)) {
            return this;
          }
          break;
        }
        // Tag 8 = field 1 * 8 + wire type 0 (varint), the bool enabled.
        case 8: {
          setEnabled(input.h());
          break;
        }
        // Tag 18 = 2 * 8 + 2: field 2, the length-delimited string label.
        case 18: {
          setLabel(input.i());
          break;
        }
        // Tag 24 = 3 * 8 + 0: field 3, the varint int32 mode.
        case 24: {
          setMode(input.f());
          break;
        }
        // Tag 34 = 4 * 8 + 2. The empty Version is created first and passed to input.a(cb) before
        // setVersion stores it, so hasVersion turns true only after that call returns without
        // throwing.
        case 34: {
          Version cb = new Version();
          input.a(cb);
          setVersion(cb);
          break;
        }
        // Tag 202523794 = 25315474 * 8 + 2, field 25315474 session; every message case from here
        // on follows the same number * 8 + 2 rule.
        case 202523794: {
          Pair cb = new Pair();
          input.a(cb);
          setSession(cb);
          break;
        }
        case 202525778: {
          Batch cb = new Batch();
          input.a(cb);
          setDevice(cb);
          break;
        }
        case 202633794: {
          RefPairMessage cb = new RefPairMessage();
          input.a(cb);
          setLocation(cb);
          break;
        }
        case 203290290: {
          Container2 cb = new Container2();
          input.a(cb);
          setContainer(cb);
          break;
        }
        case 203395434: {
          Wrapper cb = new Wrapper();
          input.a(cb);
          setAccount(cb);
          break;
        }
        case 203466410: {
          Container cb = new Container();
          input.a(cb);
          setSearch(cb);
          break;
        }
        case 203466634: {
          Envelope2 cb = new Envelope2();
          input.a(cb);
          setLocale(cb);
          break;
        }
        case 203469138: {
          Group2 cb = new Group2();
          input.a(cb);
          setContext(cb);
          break;
        }
        case 203472618: {
          Listing cb = new Listing();
          input.a(cb);
          setQuery(cb);
          break;
        }
        case 203506938: {
          Label cb = new Label();
          input.a(cb);
          setPage(cb);
          break;
        }
        case 203528154: {
          Pair2 cb = new Pair2();
          input.a(cb);
          setSettings(cb);
          break;
        }
        case 203617610: {
          TaggedRecord cb = new TaggedRecord();
          input.a(cb);
          setSchedule(cb);
          break;
        }
        case 203878930: {
          Record3 cb = new Record3();
          input.a(cb);
          setHistory(cb);
          break;
        }
        case 209502618: {
          ContainerMessage cb = new ContainerMessage();
          input.a(cb);
          setProfile(cb);
          break;
        }
        case 210743810: {
          CompositeMessage cb = new CompositeMessage();
          input.a(cb);
          setKey(cb);
          break;
        }
        case 226664378: {
          Bundle2 cb = new Bundle2();
          input.a(cb);
          setRegion(cb);
          break;
        }
        case 229207594: {
          PairMessage cb = new PairMessage();
          input.a(cb);
          setFilter(cb);
          break;
        }
        case 229674106: {
          MetaHolder cb = new MetaHolder();
          input.a(cb);
          setCookie(cb);
          break;
        }
        case 229739410: {
          TextValue cb = new TextValue();
          input.a(cb);
          setPayment(cb);
          break;
        }
        case 231590122: {
          IntStringMessage cb = new IntStringMessage();
          input.a(cb);
          setToken(cb);
          break;
        }
        case 273212650: {
          EmptyMessage cb = new EmptyMessage();
          input.a(cb);
          setSignal(cb);
          break;
        }
        case 288709786: {
          Batch2 cb = new Batch2();
          input.a(cb);
          setTag(cb);
          break;
        }
        // Tag 300221818 = 37527727 * 8 + 2; the nested value is a fresh ClientRequest stored with
        // setChild.
        case 300221818: {
          ClientRequest cb = new ClientRequest();
          input.a(cb);
          setChild(cb);
          break;
        }
        case 300385834: {
          EmptyMessage cb = new EmptyMessage();
          input.a(cb);
          setOption(cb);
          break;
        }
        // Tag 337113986 = 42139248 * 8 + 2, the largest tag in this switch, field metadata.
        case 337113986: {
          Metadata cb = new Metadata();
          input.a(cb);
          setMetadata(cb);
          break;
        }
      }
    }
  }

  @Override
  public final int a() {
    if (cachedSize < 0) {
      b();
    }
    return cachedSize;
  }

  /**
   * -1 marks that no size has been computed yet; b() overwrites it with the sum it computes.
   */
  private int cachedSize = -1;

  @Override
  public final com.google.protobuf.micro.c a(
      com.google.protobuf.micro.b_2 input)
      {
    return mergeFrom(input);
  }

  @Override
  public final void a(com.google.protobuf.micro.CodedOutputStreamMicro output)
      throws java.io.IOException {
    if (hasEnabled()) {
      output.a(1, isEnabled());
    }
    if (hasLabel()) {
      output.a(2, getLabel());
    }
    if (hasMode()) {
      output.a(3, getMode());
    }
    if (hasVersion()) {
      output.b(4, getVersion());
    }
    if (hasSession()) {
      // Message fields are written by field number, not tag: 25315474 here matches tag 202523794
      // used when parsing.
      output.b(25315474, getSession());
    }
    if (hasDevice()) {
      output.b(25315722, getDevice());
    }
    if (hasLocation()) {
      output.b(25329224, getLocation());
    }
    if (hasContainer()) {
      output.b(25411286, getContainer());
    }
    if (hasAccount()) {
      output.b(25424429, getAccount());
    }
    if (hasSearch()) {
      output.b(25433301, getSearch());
    }
    if (hasLocale()) {
      output.b(25433329, getLocale());
    }
    if (hasContext()) {
      output.b(25433642, getContext());
    }
    if (hasQuery()) {
      output.b(25434077, getQuery());
    }
    if (hasPage()) {
      output.b(25438367, getPage());
    }
    if (hasSettings()) {
      output.b(25441019, getSettings());
    }
    if (hasSchedule()) {
      output.b(25452201, getSchedule());
    }
    if (hasHistory()) {
      output.b(25484866, getHistory());
    }
    if (hasProfile()) {
      output.b(26187827, getProfile());
    }
    if (hasKey()) {
      output.b(26342976, getKey());
    }
    if (hasRegion()) {
      output.b(28333047, getRegion());
    }
    if (hasFilter()) {
      output.b(28650949, getFilter());
    }
    if (hasCookie()) {
      output.b(28709263, getCookie());
    }
    if (hasPayment()) {
      output.b(28717426, getPayment());
    }
    if (hasToken()) {
      output.b(28948765, getToken());
    }
    if (hasSignal()) {
      output.b(34151581, getSignal());
    }
    if (hasTag()) {
      output.b(36088723, getTag());
    }
    // The child request comes after tag and before option, keeping ascending field order.
    if (hasChild()) {
      output.b(37527727, getChild());
    }
    if (hasOption()) {
      output.b(37548229, getOption());
    }
    if (hasMetadata()) {
      output.b(42139248, getMetadata());
    }
  }

  @Override
  public final int b() {
    int size = 0;
    if (hasEnabled()) {
      // The bool and string are sized with b and the int32 and message fields with d, mirroring
      // the writer branch for branch.
      size += com.google.protobuf.micro.CodedOutputStreamMicro
        .b(1, isEnabled());
    }
    if (hasLabel()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
        .b(2, getLabel());
    }
    if (hasMode()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
        .d(3, getMode());
    }
    if (hasVersion()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
        .d(4, getVersion());
    }
    if (hasSession()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
        .d(25315474, getSession());
    }
    if (hasDevice()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
        .d(25315722, getDevice());
    }
    if (hasLocation()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
        .d(25329224, getLocation());
    }
    if (hasContainer()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
        .d(25411286, getContainer());
    }
    if (hasAccount()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
        .d(25424429, getAccount());
    }
    if (hasSearch()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
        .d(25433301, getSearch());
    }
    if (hasLocale()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
        .d(25433329, getLocale());
    }
    if (hasContext()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
        .d(25433642, getContext());
    }
    if (hasQuery()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
        .d(25434077, getQuery());
    }
    if (hasPage()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
        .d(25438367, getPage());
    }
    if (hasSettings()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
        .d(25441019, getSettings());
    }
    if (hasSchedule()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
        .d(25452201, getSchedule());
    }
    if (hasHistory()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
        .d(25484866, getHistory());
    }
    if (hasProfile()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
        .d(26187827, getProfile());
    }
    if (hasKey()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
        .d(26342976, getKey());
    }
    if (hasRegion()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
        .d(28333047, getRegion());
    }
    if (hasFilter()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
        .d(28650949, getFilter());
    }
    if (hasCookie()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
        .d(28709263, getCookie());
    }
    if (hasPayment()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
        .d(28717426, getPayment());
    }
    if (hasToken()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
        .d(28948765, getToken());
    }
    if (hasSignal()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
        .d(34151581, getSignal());
    }
    if (hasTag()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
        .d(36088723, getTag());
    }
    if (hasChild()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
        .d(37527727, getChild());
    }
    if (hasOption()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
        .d(37548229, getOption());
    }
    if (hasMetadata()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
        .d(42139248, getMetadata());
    }
    // Storing the total here is what lets a() skip recomputation on later calls.
    cachedSize = size;
    return size;
  }
}
