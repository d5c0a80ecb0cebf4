/*
 * Builds a fixed tree of MessageType descriptors in a static initializer. Twenty-five public
 * constants are created empty and then filled by chained addField calls, each taking a type code,
 * a field number and either a default value or the MessageType of a nested message. Every instance
 * exists before any is filled, so descriptors can point at each other in any order, and one
 * instance such as rootGroup can sit under several parents. All of this runs once, when the class
 * is first initialized.
 */
package com.google.protocol.schema;

import com.google.googlenav.common.io.proto.MessageType;

public final class LimitsSchema {
    public static final MessageType rootDescriptor;
    public static final MessageType altGroup;
    public static final MessageType extGroup;
    public static final MessageType rootGroup;
    public static final MessageType localeGroup;
    public static final MessageType flagGroupF;
    public static final MessageType flagGroupG;
    public static final MessageType boolGroup;
    public static final MessageType timeoutSettings;
    public static final MessageType retrySettings;
    public static final MessageType nullGroupK;
    public static final MessageType nestedGroupL;
    public static final MessageType localeDescriptor;
    public static final MessageType wrapperGroup;
    public static final MessageType countryGroup;
    public static final MessageType smallGroup;
    public static final MessageType listGroup;
    public static final MessageType pollingSettings;
    public static final MessageType networkSettings;
    public static final MessageType cacheSettings;
    public static final MessageType sizeSettings;
    public static final MessageType tileSettings;
    public static final MessageType rootWrapper;
    public static final MessageType altWrapper;
    public static final MessageType finalGroup;

    static {
        // Every descriptor is created empty before any addField call because the calls below pass
        // rootGroup, countryGroup, listGroup and others as nested types before their own fields
        // are added. Moving a creation below its first use would read a final field before it is
        // assigned, which the compiler rejects.
        rootDescriptor = new MessageType();
        altGroup = new MessageType();
        extGroup = new MessageType();
        rootGroup = new MessageType();
        localeGroup = new MessageType();
        flagGroupF = new MessageType();
        flagGroupG = new MessageType();
        boolGroup = new MessageType();
        timeoutSettings = new MessageType();
        retrySettings = new MessageType();
        nullGroupK = new MessageType();
        nestedGroupL = new MessageType();
        localeDescriptor = new MessageType();
        wrapperGroup = new MessageType();
        countryGroup = new MessageType();
        smallGroup = new MessageType();
        listGroup = new MessageType();
        pollingSettings = new MessageType();
        networkSettings = new MessageType();
        cacheSettings = new MessageType();
        sizeSettings = new MessageType();
        tileSettings = new MessageType();
        rootWrapper = new MessageType();
        altWrapper = new MessageType();
        finalGroup = new MessageType();
        // The same rootGroup instance is also the nested type of extGroup field 1 and altWrapper
        // field 2, so a field added to rootGroup shows up under all three parents.
        rootDescriptor.addField(1051, 1, rootGroup).addField(539, 2, altGroup);
        altGroup.addField(536, 1, null).addField(536, 2, null);
        extGroup.addField(1051, 1, rootGroup);
        // rootGroup has 15 fields: fields 1 and 2 have no default, and fields 3 to 16 each nest a
        // descriptor. Number 12 is not used here.
        rootGroup.addField(286, 1, null).addField(534, 2, null).addField(539, 3, timeoutSettings).addField(539, 4, localeGroup).addField(539, 5, nullGroupK).addField(539, 6, nestedGroupL).addField(539, 7, wrapperGroup).addField(539, 8, pollingSettings).addField(539, 9, networkSettings).addField(539, 10, cacheSettings).addField(539, 11, sizeSettings).addField(539, 13, flagGroupF).addField(539, 14, flagGroupG).addField(539, 15, boolGroup).addField(539, 16, tileSettings);
        // All 24 fields, numbered 1 to 24 without gaps, default to Boolean.TRUE except fields 20
        // and 21, which default to Boolean.FALSE.
        localeGroup.addField(536, 1, Boolean.TRUE).addField(536, 2, Boolean.TRUE).addField(536, 3, Boolean.TRUE).addField(536, 4, Boolean.TRUE).addField(536, 5, Boolean.TRUE).addField(536, 6, Boolean.TRUE).addField(536, 7, Boolean.TRUE).addField(536, 8, Boolean.TRUE).addField(536, 9, Boolean.TRUE).addField(536, 10, Boolean.TRUE).addField(536, 11, Boolean.TRUE).addField(536, 12, Boolean.TRUE).addField(536, 13, Boolean.TRUE).addField(536, 14, Boolean.TRUE).addField(536, 15, Boolean.TRUE).addField(536, 16, Boolean.TRUE).addField(536, 17, Boolean.TRUE).addField(536, 18, Boolean.TRUE).addField(536, 19, Boolean.TRUE).addField(536, 20, Boolean.FALSE).addField(536, 21, Boolean.FALSE).addField(536, 22, Boolean.TRUE).addField(536, 23, Boolean.TRUE).addField(536, 24, Boolean.TRUE);
        flagGroupF.addField(536, 1, Boolean.FALSE);
        flagGroupG.addField(536, 1, Boolean.FALSE).addField(536, 2, Boolean.TRUE);
        boolGroup.addField(536, 1, Boolean.TRUE);
        // Field numbers 1 to 35 each appear once, but not in call order: 27 is added after 14, and
        // the retrySettings link (29) after 30, so look a field up by its number, not its
        // position. Defaults mix Longs (field 8 is 1000000, field 28 is 0) and Booleans (25 is
        // TRUE; 31 and 33 to 35 are FALSE).
        timeoutSettings.addField(533, 1, Long.valueOf(70L)).addField(535, 2, Long.valueOf(650000L)).addField(533, 3, Long.valueOf(10L)).addField(533, 4, Long.valueOf(120L)).addField(533, 5, Long.valueOf(128L)).addField(533, 6, Long.valueOf(5L)).addField(533, 7, Long.valueOf(10L)).addField(535, 8, Long.valueOf(1000000L)).addField(533, 9, Long.valueOf(200L)).addField(533, 10, Long.valueOf(2000L)).addField(533, 11, Long.valueOf(10000L)).addField(533, 12, Long.valueOf(1000L)).addField(533, 13, Long.valueOf(5L)).addField(533, 14, Long.valueOf(96L)).addField(533, 27, Long.valueOf(100L)).addField(535, 15, Long.valueOf(2000000L)).addField(533, 16, Long.valueOf(300L)).addField(533, 17, Long.valueOf(900L)).addField(533, 18, Long.valueOf(50L)).addField(535, 19, Long.valueOf(10000L)).addField(533, 20, Long.valueOf(400L)).addField(533, 21, Long.valueOf(3L)).addField(533, 22, Long.valueOf(1000L)).addField(533, 23, Long.valueOf(5000L)).addField(533, 24, Long.valueOf(64L)).addField(536, 25, Boolean.TRUE).addField(533, 26, Long.valueOf(3L)).addField(533, 28, Long.valueOf(0L)).addField(533, 30, Long.valueOf(50L)).addField(539, 29, retrySettings).addField(536, 31, Boolean.FALSE).addField(533, 32, Long.valueOf(35L)).addField(536, 33, Boolean.FALSE).addField(536, 34, Boolean.FALSE).addField(536, 35, Boolean.FALSE);
        // Nested as timeoutSettings field 29; its 13 Long defaults run in numeric order, and field
        // 8 defaults to 0.
        retrySettings.addField(533, 1, Long.valueOf(1000L)).addField(533, 2, Long.valueOf(1500L)).addField(533, 3, Long.valueOf(5000L)).addField(533, 4, Long.valueOf(35L)).addField(533, 5, Long.valueOf(15L)).addField(533, 6, Long.valueOf(50L)).addField(533, 7, Long.valueOf(20L)).addField(533, 8, Long.valueOf(0L)).addField(533, 9, Long.valueOf(1000L)).addField(533, 10, Long.valueOf(300L)).addField(533, 11, Long.valueOf(50L)).addField(533, 12, Long.valueOf(42L)).addField(533, 13, Long.valueOf(3000L));
        nullGroupK.addField(548, 1, null).addField(548, 2, null);
        // Field 1 nests localeDescriptor, which holds the only String defaults in this file; field
        // 2 has no default.
        nestedGroupL.addField(1051, 1, localeDescriptor).addField(548, 2, null);
        // The two String defaults pair a locale code with its display name; field 3 carries a Long
        // default of 500000.
        localeDescriptor.addField(548, 1, "en_US").addField(548, 2, "American English").addField(535, 3, Long.valueOf(500000L));
        wrapperGroup.addField(1051, 1, countryGroup);
        // Field 5 is added before field 2. Field 4 links listGroup, whose own fields are added two
        // statements later; this works because listGroup was already created above.
        countryGroup.addField(533, 1, Long.valueOf(1L)).addField(533, 5, Long.valueOf(0L)).addField(1045, 2, null).addField(533, 3, Long.valueOf(22L)).addField(1051, 4, listGroup);
        smallGroup.addField(277, 1, null).addField(533, 2, null);
        // Field 6 nests StopFields.stopTimeField from another class, so reaching it here starts
        // that class's initialization if it has not already run. Field 5 nests smallGroup.
        listGroup.addField(277, 2, null).addField(277, 3, null).addField(277, 4, null).addField(1051, 6, StopFields.stopTimeField).addField(1045, 1, null).addField(1051, 5, smallGroup);
        // Fields 1 and 2 both default to 2000, and 4 and 5 to 15. Field 8 is the one type 531
        // entry and defaults to 0.
        pollingSettings.addField(533, 1, Long.valueOf(2000L)).addField(533, 2, Long.valueOf(2000L)).addField(533, 3, Long.valueOf(720L)).addField(533, 4, Long.valueOf(15L)).addField(533, 5, Long.valueOf(15L)).addField(533, 6, Long.valueOf(14L)).addField(533, 7, Long.valueOf(10000L)).addField(531, 8, Long.valueOf(0L)).addField(536, 9, Boolean.TRUE);
        // Type 530 defaults are float values given as their raw IEEE 754 bits.
        networkSettings.addField(533, 1, Long.valueOf(20L)).addField(533, 2, Long.valueOf(15L)).addField(533, 3, Long.valueOf(1000L)).addField(530, 4, Long.valueOf(1101004800L)).addField(530, 5, Long.valueOf(1101004800L)).addField(530, 6, Long.valueOf(1084227584L)).addField(530, 7, Long.valueOf(1120403456L)).addField(530, 8, Long.valueOf(1120403456L)).addField(530, 9, Long.valueOf(1073741824L)).addField(530, 10, Long.valueOf(1106247680L)).addField(530, 11, Long.valueOf(1073741824L)).addField(530, 12, Long.valueOf(1140457472L)).addField(530, 13, Long.valueOf(1157234688L)).addField(533, 14, Long.valueOf(5000L)).addField(533, 15, Long.valueOf(10000L)).addField(533, 16, Long.valueOf(60000L)).addField(533, 17, Long.valueOf(7200L)).addField(533, 18, Long.valueOf(30000L)).addField(533, 19, Long.valueOf(1000L)).addField(533, 20, Long.valueOf(180000L)).addField(533, 21, Long.valueOf(15L)).addField(530, 22, Long.valueOf(1106247680L)).addField(530, 23, Long.valueOf(1082130432L)).addField(530, 24, Long.valueOf(1119879168L)).addField(533, 25, Long.valueOf(60000L)).addField(530, 26, Long.valueOf(1056964608L)).addField(530, 27, Long.valueOf(1106247680L)).addField(530, 28, Long.valueOf(1148846080L));
        // Fields 2 and 8 default to TRUE, 5 and 9 to FALSE, and 6 and 7 to 0.
        cacheSettings.addField(533, 1, Long.valueOf(30L)).addField(536, 2, Boolean.TRUE).addField(533, 3, Long.valueOf(14L)).addField(533, 4, Long.valueOf(10080L)).addField(536, 5, Boolean.FALSE).addField(533, 6, Long.valueOf(0L)).addField(533, 7, Long.valueOf(0L)).addField(536, 8, Boolean.TRUE).addField(536, 9, Boolean.FALSE);
        // Fields 5 and 7 have no default; fields 4 and 6 use type 531 with Long defaults 40225 and
        // 16090.
        sizeSettings.addField(533, 1, Long.valueOf(2000L)).addField(533, 2, Long.valueOf(14400000L)).addField(533, 3, Long.valueOf(11L)).addField(531, 4, Long.valueOf(40225L)).addField(548, 5, null).addField(531, 6, Long.valueOf(16090L)).addField(548, 7, null);
        // Type 529 defaults are double values given as their raw IEEE 754 bits.
        tileSettings.addField(536, 1, Boolean.TRUE).addField(531, 2, Long.valueOf(480000L)).addField(531, 3, Long.valueOf(900000L)).addField(531, 4, Long.valueOf(12000L)).addField(531, 5, Long.valueOf(140000L)).addField(531, 6, Long.valueOf(30000L)).addField(529, 7, Long.valueOf(4627730092099895296L)).addField(533, 8, Long.valueOf(2L)).addField(533, 9, Long.valueOf(8L));
        // altWrapper nests rootGroup in turn, so rootGroup can be reached from this wrapper as
        // well as from rootDescriptor.
        rootWrapper.addField(1051, 1, finalGroup).addField(1051, 2, altWrapper);
        altWrapper.addField(1060, 1, null).addField(1051, 2, rootGroup);
        // Unlike the type 536 fields elsewhere in this file, fields 8, 9, 10 and 15 here get null
        // instead of a Boolean default. Fields 1 to 16 appear once each, in ascending order.
        finalGroup.addField(292, 1, null).addField(1060, 2, null).addField(1060, 3, null).addField(1060, 4, null).addField(1060, 5, null).addField(1060, 6, null).addField(1060, 7, null).addField(536, 8, null).addField(536, 9, null).addField(536, 10, null).addField(1060, 11, null).addField(1060, 12, null).addField(1060, 13, null).addField(1060, 14, null).addField(536, 15, null).addField(1060, 16, null);
    }
}
