/*
 * Holds constant tables of attribute id integers. Each table is an int array whose element order
 * matters, and some are followed by int constants that name positions inside that one array. The
 * class has no methods, no instances and no other state; the arrays are created once, when the
 * class is initialised, and every reader shares the same array objects. An index constant means
 * something only next to the array named in its prefix, because the same id sits at different
 * positions in different arrays. The index constants are compile-time constants, so their values
 * are copied into calling code when that code is compiled.
 */
package app.res;

/**
 * Attribute id arrays, laid out as in R.styleable, each followed by the
 * indices of its entries that are read elsewhere.
 */
public abstract class ResourceIndex {
	/**
	 * Twenty-nine entries in ascending numeric order, with no position constants after them. To
	 * see why positions cannot be moved between tables, follow the id 2130969010: it sits at index
	 * 12 here, at 3 in ARR_11, at 2 in ARR_22, at 0 in ARR_47 and at 9 in ARR_75.
	 */
	public static final int[] ARR_1 = {
		2130968658, 2130968665, 2130968666, 2130968909,
		2130968910, 2130968911, 2130968912, 2130968913,
		2130968914, 2130968957, 2130968977, 2130968978,
		2130969010, 2130969128, 2130969136, 2130969144,
		2130969145, 2130969149, 2130969168, 2130969190,
		2130969318, 2130969451, 2130969504, 2130969514,
		2130969515, 2130969655, 2130969659, 2130969794,
		2130969808
	};
	/**
	 * A one-element table, so 0 is its only valid position. The same id 16842931 also opens
	 * ARR_44, ARR_69 and ARR_102.
	 */
	public static final int[] ARR_2 = {
		16842931
	};
	/**
	 * Also a single entry at position 0. The id 16843071 reappears at index 0 of ARR_27, index 11
	 * of ARR_39 and ARR_42, and index 16 of ARR_40.
	 */
	public static final int[] ARR_3 = {
		16843071
	};
	/**
	 * Has length zero, so no position exists and no index constant can go with it. Reading any
	 * element throws ArrayIndexOutOfBoundsException.
	 */
	public static final int[] ARR_4 = { };
	/**
	 * Its first two positions hold the same ids as ARR_1 (2130968658 and 2130968665), but position
	 * 2 differs: 2130968822 here against 2130968666 there. Offsets from ARR_1 therefore hold only
	 * for indices 0 and 1. For example, 2130969128 is at 3 here but at 13 in ARR_1.
	 */
	public static final int[] ARR_5 = {
		2130968658, 2130968665, 2130968822, 2130969128,
		2130969659, 2130969808
	};
	public static final int[] ARR_6 = {
		2130969037, 2130969174
	};
	/**
	 * One value from the lower numeric range comes first and is followed by seven larger ones in
	 * rising order. This matches the other mixed tables shown here, such as ARR_19 and ARR_30.
	 */
	public static final int[] ARR_7 = {
		16842994, 2130968736, 2130968739, 2130969307,
		2130969308, 2130969447, 2130969589, 2130969607
	};
	/**
	 * Holds the same six ids in the same order as ARR_124. The two initialisers still create two
	 * distinct array objects, so writing into one does not change the other.
	 */
	public static final int[] ARR_8 = {
		16843036, 16843156, 16843157, 16843158,
		16843532, 16843533
	};
	/**
	 * 16843161 is at index 1 here, index 0 in ARR_10 and the only entry of ARR_125. Each table
	 * needs its own offset for it.
	 */
	public static final int[] ARR_9 = {
		16842960, 16843161
	};
	public static final int[] ARR_10 = {
		16843161, 16843849, 16843850, 16843851
	};
	/**
	 * Nine entries. The constants that follow name all nine positions, 0 through 8, so every entry
	 * here has a named offset.
	 */
	public static final int[] ARR_11 = {
		16842964, 16843919, 16844096, 2130969010,
		2130969038, 2130969295, 2130969296, 2130969297,
		2130969645
	};
	/**
	 * In every index constant in this class, the value equals the number after INDEX_.
	 * ARR_11_INDEX_3 therefore picks ARR_11[3], which is 2130969010. Adding or removing an entry
	 * before a named position would make these numbers point at different ids. Code compiled
	 * earlier would also keep the old inlined values until it is rebuilt.
	 */
	public static final int ARR_11_INDEX_0 = 0;
	public static final int ARR_11_INDEX_1 = 1;
	public static final int ARR_11_INDEX_2 = 2;
	public static final int ARR_11_INDEX_3 = 3;
	public static final int ARR_11_INDEX_4 = 4;
	public static final int ARR_11_INDEX_5 = 5;
	public static final int ARR_11_INDEX_6 = 6;
	public static final int ARR_11_INDEX_7 = 7;
	public static final int ARR_11_INDEX_8 = 8;
	/**
	 * Four ascending ids, with no position constants.
	 */
	public static final int[] ARR_12 = {
		2130969636, 2130969637, 2130969641, 2130969642
	};
	/**
	 * Three entries, and its three constants cover indices 0, 1 and 2.
	 */
	public static final int[] ARR_13 = {
		2130969290, 2130969291, 2130969292
	};
	public static final int ARR_13_INDEX_0 = 0;
	public static final int ARR_13_INDEX_1 = 1;
	public static final int ARR_13_INDEX_2 = 2;
	/**
	 * Like ARR_4, this table is empty. It is still a separate array object, because each
	 * initialiser creates a new array, so ARR_4 == ARR_14 is false.
	 */
	public static final int[] ARR_14 = { };
	public static final int[] ARR_15 = {
		16843033, 2130969625, 2130969791, 2130969792
	};
	/**
	 * 16843074 opens this table at index 0, but it sits at index 2 in ARR_127.
	 */
	public static final int[] ARR_16 = {
		16843074, 2130969784, 2130969785, 2130969786
	};
	/**
	 * Seven ids, all from the lower range. 16842804 at index 0 is also the first entry of ARR_18,
	 * ARR_30, ARR_87, ARR_114, ARR_115, ARR_134 and ARR_136.
	 */
	public static final int[] ARR_17 = {
		16842804, 16843117, 16843118, 16843119,
		16843120, 16843666, 16843667
	};
	/**
	 * Twenty-two entries: one lower-range id at position 0, then twenty-one larger ids in rising
	 * order. No position constants follow.
	 */
	public static final int[] ARR_18 = {
		16842804, 2130968650, 2130968651, 2130968652,
		2130968653, 2130968654, 2130968990, 2130968991,
		2130968992, 2130968993, 2130968995, 2130968996,
		2130968997, 2130968998, 2130969014, 2130969070,
		2130969106, 2130969115, 2130969219, 2130969299,
		2130969702, 2130969757
	};
	/**
	 * One hundred twenty-seven entries: two lower-range ids at positions 0 and 1, then larger ids
	 * in rising order. No index constants name any of its positions.
	 */
	public static final int[] ARR_19 = {
		16842839, 16842926, 2130968578, 2130968579,
		2130968580, 2130968581, 2130968582, 2130968583,
		2130968584, 2130968585, 2130968586, 2130968587,
		2130968588, 2130968589, 2130968590, 2130968592,
		2130968593, 2130968594, 2130968595, 2130968596,
		2130968597, 2130968598, 2130968599, 2130968600,
		2130968601, 2130968602, 2130968603, 2130968604,
		2130968605, 2130968606, 2130968607, 2130968608,
		2130968609, 2130968610, 2130968615, 2130968622,
		2130968623, 2130968624, 2130968625, 2130968648,
		2130968708, 2130968728, 2130968729, 2130968730,
		2130968731, 2130968732, 2130968741, 2130968742,
		2130968769, 2130968780, 2130968835, 2130968836,
		2130968837, 2130968839, 2130968840, 2130968841,
		2130968842, 2130968868, 2130968870, 2130968893,
		2130968925, 2130968974, 2130968975, 2130968976,
		2130968980, 2130968985, 2130969003, 2130969004,
		2130969007, 2130969008, 2130969009, 2130969144,
		2130969162, 2130969303, 2130969304, 2130969305,
		2130969306, 2130969309, 2130969310, 2130969311,
		2130969312, 2130969313, 2130969314, 2130969315,
		2130969316, 2130969317, 2130969478, 2130969479,
		2130969480, 2130969503, 2130969505, 2130969522,
		2130969524, 2130969525, 2130969526, 2130969558,
		2130969559, 2130969560, 2130969561, 2130969617,
		2130969618, 2130969667, 2130969725, 2130969727,
		2130969728, 2130969729, 2130969731, 2130969732,
		2130969733, 2130969734, 2130969745, 2130969746,
		2130969811, 2130969812, 2130969814, 2130969815,
		2130969855, 2130969869, 2130969870, 2130969871,
		2130969872, 2130969873, 2130969874, 2130969875,
		2130969876, 2130969877, 2130969878
	};
	/**
	 * Twenty-seven entries, all from the upper range, rising from 2130968646 at index 0 to
	 * 2130969854 at index 26.
	 */
	public static final int[] ARR_20 = {
		2130968646, 2130968659, 2130968669, 2130968670,
		2130968671, 2130968672, 2130968673, 2130968675,
		2130968676, 2130968677, 2130968678, 2130968679,
		2130968680, 2130968681, 2130968682, 2130968683,
		2130968684, 2130968685, 2130969146, 2130969147,
		2130969218, 2130969376, 2130969380, 2130969457,
		2130969459, 2130969853, 2130969854
	};
	/**
	 * Nine entries. 16843065 is first, ahead of the larger ids.
	 */
	public static final int[] ARR_21 = {
		16843065, 2130969133, 2130969169, 2130969391,
		2130969582, 2130969584, 2130969824, 2130969827,
		2130969832
	};
	/**
	 * Seventeen upper-range ids in ascending order. 2130969010 sits at index 2.
	 */
	public static final int[] ARR_22 = {
		2130968621, 2130968667, 2130969010, 2130969056,
		2130969057, 2130969058, 2130969059, 2130969060,
		2130969061, 2130969062, 2130969137, 2130969385,
		2130969450, 2130969470, 2130969472, 2130969473,
		2130969536
	};
	/**
	 * Five entries, and the pair 2130969565, 2130969574 fills positions 3 and 4. The same pair
	 * appears in many tables below, each time at a different offset.
	 */
	public static final int[] ARR_23 = {
		16843072, 2130968899, 2130969184, 2130969565,
		2130969574
	};
	/**
	 * Twenty-four entries. Positions 0 to 4 match ARR_118 exactly (16843039, 16843040, 16843840,
	 * 2130968667, 2130968694), and the two tables part at position 5.
	 */
	public static final int[] ARR_24 = {
		16843039, 16843040, 16843840, 2130968667,
		2130968694, 2130968695, 2130968696, 2130968697,
		2130968698, 2130968700, 2130968701, 2130968702,
		2130968703, 2130969122, 2130969323, 2130969324,
		2130969325, 2130969470, 2130969472, 2130969473,
		2130969477, 2130969565, 2130969574, 2130969581
	};
	/**
	 * The constants here name positions 0 through 21 and 23 of the 24 entries. As a worked case,
	 * ARR_24_INDEX_21 selects 2130969565 and ARR_24_INDEX_23 selects 2130969581, the last entry.
	 */
	public static final int ARR_24_INDEX_0 = 0;
	public static final int ARR_24_INDEX_1 = 1;
	public static final int ARR_24_INDEX_2 = 2;
	public static final int ARR_24_INDEX_3 = 3;
	public static final int ARR_24_INDEX_4 = 4;
	public static final int ARR_24_INDEX_5 = 5;
	public static final int ARR_24_INDEX_6 = 6;
	public static final int ARR_24_INDEX_7 = 7;
	public static final int ARR_24_INDEX_8 = 8;
	public static final int ARR_24_INDEX_9 = 9;
	public static final int ARR_24_INDEX_10 = 10;
	public static final int ARR_24_INDEX_11 = 11;
	public static final int ARR_24_INDEX_12 = 12;
	public static final int ARR_24_INDEX_13 = 13;
	public static final int ARR_24_INDEX_14 = 14;
	public static final int ARR_24_INDEX_15 = 15;
	public static final int ARR_24_INDEX_16 = 16;
	public static final int ARR_24_INDEX_17 = 17;
	public static final int ARR_24_INDEX_18 = 18;
	public static final int ARR_24_INDEX_19 = 19;
	public static final int ARR_24_INDEX_20 = 20;
	public static final int ARR_24_INDEX_21 = 21;
	public static final int ARR_24_INDEX_23 = 23;
	public static final int[] ARR_25 = {
		2130968626
	};
	public static final int[] ARR_26 = {
		2130969521, 2130969580
	};
	/**
	 * Thirteen entries: two lower-range ids, then eleven larger ones.
	 */
	public static final int[] ARR_27 = {
		16843071, 16843072, 2130968745, 2130968746,
		2130968747, 2130968749, 2130968750, 2130968751,
		2130968915, 2130968916, 2130968918, 2130968919,
		2130968921
	};
	/**
	 * This is the only constant for ARR_27, and it selects 2130968746, the fourth element.
	 */
	public static final int ARR_27_INDEX_3 = 3;
	/**
	 * Eleven consecutive ids, from 2130968753 to 2130968763. Because they are consecutive,
	 * position k holds 2130968753 + k; for example, k = 10 gives 2130968763.
	 */
	public static final int[] ARR_28 = {
		2130968753, 2130968754, 2130968755, 2130968756,
		2130968757, 2130968758, 2130968759, 2130968760,
		2130968761, 2130968762, 2130968763
	};
	/**
	 * Selects 2130968753, the first element.
	 */
	public static final int ARR_28_INDEX_0 = 0;
	/**
	 * Four entries, with lower-range 16843016 ahead of three upper-range ids.
	 */
	public static final int[] ARR_29 = {
		16843016, 2130968766, 2130968767, 2130968768
	};
	/**
	 * Forty-two entries. Positions 0 to 6 hold lower-range ids and position 7 onward holds
	 * upper-range ones, starting with 2130968772.
	 */
	public static final int[] ARR_30 = {
		16842804, 16842901, 16842904, 16842923,
		16843039, 16843087, 16843237, 2130968772,
		2130968773, 2130968777, 2130968778, 2130968781,
		2130968782, 2130968783, 2130968785, 2130968786,
		2130968787, 2130968788, 2130968789, 2130968790,
		2130968791, 2130968796, 2130968797, 2130968798,
		2130968800, 2130968815, 2130968816, 2130968817,
		2130968818, 2130968819, 2130968820, 2130968821,
		2130969026, 2130969134, 2130969150, 2130969154,
		2130969540, 2130969565, 2130969574, 2130969586,
		2130969747, 2130969762
	};
	/**
	 * These constants name positions 0 to 37 and 39 to 41. Worked cases: ARR_30_INDEX_7 gives
	 * 2130968772, ARR_30_INDEX_37 gives 2130969565 and ARR_30_INDEX_41 gives 2130969762, the last
	 * of the 42 entries.
	 */
	public static final int ARR_30_INDEX_0 = 0;
	public static final int ARR_30_INDEX_1 = 1;
	public static final int ARR_30_INDEX_2 = 2;
	public static final int ARR_30_INDEX_3 = 3;
	public static final int ARR_30_INDEX_4 = 4;
	public static final int ARR_30_INDEX_5 = 5;
	public static final int ARR_30_INDEX_6 = 6;
	public static final int ARR_30_INDEX_7 = 7;
	public static final int ARR_30_INDEX_8 = 8;
	public static final int ARR_30_INDEX_9 = 9;
	public static final int ARR_30_INDEX_10 = 10;
	public static final int ARR_30_INDEX_11 = 11;
	public static final int ARR_30_INDEX_12 = 12;
	public static final int ARR_30_INDEX_13 = 13;
	public static final int ARR_30_INDEX_14 = 14;
	public static final int ARR_30_INDEX_15 = 15;
	public static final int ARR_30_INDEX_16 = 16;
	public static final int ARR_30_INDEX_17 = 17;
	public static final int ARR_30_INDEX_18 = 18;
	public static final int ARR_30_INDEX_19 = 19;
	public static final int ARR_30_INDEX_20 = 20;
	public static final int ARR_30_INDEX_21 = 21;
	public static final int ARR_30_INDEX_22 = 22;
	public static final int ARR_30_INDEX_23 = 23;
	public static final int ARR_30_INDEX_24 = 24;
	public static final int ARR_30_INDEX_25 = 25;
	public static final int ARR_30_INDEX_26 = 26;
	public static final int ARR_30_INDEX_27 = 27;
	public static final int ARR_30_INDEX_28 = 28;
	public static final int ARR_30_INDEX_29 = 29;
	public static final int ARR_30_INDEX_30 = 30;
	public static final int ARR_30_INDEX_31 = 31;
	public static final int ARR_30_INDEX_32 = 32;
	public static final int ARR_30_INDEX_33 = 33;
	public static final int ARR_30_INDEX_34 = 34;
	public static final int ARR_30_INDEX_35 = 35;
	public static final int ARR_30_INDEX_36 = 36;
	public static final int ARR_30_INDEX_37 = 37;
	public static final int ARR_30_INDEX_39 = 39;
	public static final int ARR_30_INDEX_40 = 40;
	public static final int ARR_30_INDEX_41 = 41;
	/**
	 * Shares 2130969562 and 2130969609 with ARR_76. They sit at 4 and 6 here but at 2 and 3 there.
	 */
	public static final int[] ARR_31 = {
		2130968771, 2130968792, 2130968793, 2130968794,
		2130969562, 2130969608, 2130969609
	};
	public static final int[] ARR_32 = {
		2130969170, 2130969172, 2130969173
	};
	/**
	 * Two entries, both named by the constants below.
	 */
	public static final int[] ARR_33 = {
		2130968811, 2130968814
	};
	public static final int ARR_33_INDEX_0 = 0;
	public static final int ARR_33_INDEX_1 = 1;
	/**
	 * 2130969354 is at index 1 here but is the sole entry, at index 0, of ARR_108.
	 */
	public static final int[] ARR_34 = {
		2130968812, 2130969354, 2130969563
	};
	public static final int ARR_34_INDEX_0 = 0;
	public static final int ARR_34_INDEX_1 = 1;
	public static final int ARR_34_INDEX_2 = 2;
	/**
	 * Twenty-four upper-range ids in rising order, with no position constants.
	 */
	public static final int[] ARR_35 = {
		2130968826, 2130968827, 2130968828, 2130968922,
		2130969040, 2130969041, 2130969042, 2130969043,
		2130969044, 2130969045, 2130969046, 2130969047,
		2130969055, 2130969117, 2130969379, 2130969547,
		2130969549, 2130969646, 2130969794, 2130969796,
		2130969797, 2130969804, 2130969807, 2130969810
	};
	public static final int[] ARR_36 = {
		2130969228, 2130969229
	};
	/**
	 * 16843173 leads here and in ARR_59, but it sits at index 2 in ARR_99.
	 */
	public static final int[] ARR_37 = {
		16843173, 16843551, 16844359, 2130968627, 2130969214
	};
	/**
	 * Its first two ids, 16843015 and 2130968733, match ARR_80 at the same positions. 2130968743
	 * is at index 2 here, at 5 in ARR_80 and at 0 in ARR_83.
	 */
	public static final int[] ARR_38 = {
		16843015, 2130968733, 2130968743, 2130968744
	};
	/**
	 * A long table, with lower-range ids in positions 0 to 26 and upper-range ids from position
	 * 27. It shares long runs with ARR_40, ARR_42 and ARR_67, but the runs start at different
	 * offsets. For example, 16843551 is at index 13 here.
	 */
	public static final int[] ARR_39 = {
		16842948, 16842960, 16842972, 16842996,
		16842997, 16842999, 16843000, 16843001,
		16843002, 16843039, 16843040, 16843071,
		16843072, 16843551, 16843552, 16843553,
		16843554, 16843555, 16843556, 16843557,
		16843558, 16843559, 16843560, 16843701,
		16843702, 16843770, 16843840, 2130968633,
		2130968636, 2130968689, 2130968690, 2130968691,
		2130968765, 2130968904, 2130968905, 2130968989,
		2130969086, 2130969087, 2130969088, 2130969089,
		2130969090, 2130969091, 2130969092, 2130969093,
		2130969094, 2130969095, 2130969096, 2130969097,
		2130969098, 2130969100, 2130969101, 2130969102,
		2130969103, 2130969104, 2130969124, 2130969230,
		2130969231, 2130969232, 2130969233, 2130969234,
		2130969235, 2130969236, 2130969237, 2130969238,
		2130969239, 2130969240, 2130969241, 2130969242,
		2130969243, 2130969244, 2130969245, 2130969246,
		2130969247, 2130969248, 2130969249, 2130969250,
		2130969251, 2130969252, 2130969253, 2130969254,
		2130969255, 2130969256, 2130969257, 2130969258,
		2130969259, 2130969260, 2130969261, 2130969262,
		2130969263, 2130969264, 2130969265, 2130969266,
		2130969267, 2130969268, 2130969269, 2130969270,
		2130969271, 2130969272, 2130969273, 2130969274,
		2130969275, 2130969277, 2130969278, 2130969279,
		2130969280, 2130969281, 2130969282, 2130969283,
		2130969284, 2130969285, 2130969288, 2130969293,
		2130969441, 2130969442, 2130969486, 2130969493,
		2130969501, 2130969516, 2130969517, 2130969518,
		2130969835, 2130969837, 2130969839, 2130969860
	};
	/**
	 * One hundred fifteen entries. It holds some of the same ids as ARR_39 but at shifted places:
	 * 2130968689 is at index 25 here, at 29 in ARR_39, at 31 in ARR_42 and at 9 in ARR_67.
	 */
	public static final int[] ARR_40 = {
		16842948, 16842965, 16842966, 16842967,
		16842968, 16842969, 16842972, 16842996,
		16842997, 16842998, 16842999, 16843000,
		16843001, 16843002, 16843039, 16843040,
		16843071, 16843072, 16843699, 16843700,
		16843701, 16843702, 16843840, 16844091,
		16844092, 2130968689, 2130968690, 2130968691,
		2130968765, 2130968804, 2130968805, 2130968806,
		2130968807, 2130968808, 2130968901, 2130968904,
		2130968905, 2130969086, 2130969087, 2130969088,
		2130969089, 2130969090, 2130969091, 2130969092,
		2130969093, 2130969094, 2130969095, 2130969096,
		2130969097, 2130969098, 2130969100, 2130969101,
		2130969102, 2130969103, 2130969104, 2130969124,
		2130969222, 2130969230, 2130969231, 2130969232,
		2130969233, 2130969234, 2130969235, 2130969236,
		2130969237, 2130969238, 2130969239, 2130969240,
		2130969241, 2130969242, 2130969243, 2130969244,
		2130969245, 2130969246, 2130969247, 2130969248,
		2130969249, 2130969250, 2130969251, 2130969252,
		2130969253, 2130969254, 2130969255, 2130969256,
		2130969257, 2130969258, 2130969259, 2130969260,
		2130969261, 2130969262, 2130969263, 2130969264,
		2130969265, 2130969266, 2130969267, 2130969268,
		2130969269, 2130969270, 2130969271, 2130969272,
		2130969273, 2130969274, 2130969275, 2130969277,
		2130969278, 2130969279, 2130969280, 2130969281,
		2130969282, 2130969283, 2130969284, 2130969285,
		2130969288, 2130969289, 2130969293
	};
	public static final int[] ARR_41 = {
		2130968907, 2130969497
	};
	/**
	 * Inserts 16843189 and 16843190 at positions 13 and 14, right after 16843072. Every later
	 * entry therefore moves two places compared with ARR_39; for example, 16843551 goes from index
	 * 13 there to 15 here.
	 */
	public static final int[] ARR_42 = {
		16842948, 16842960, 16842972, 16842996,
		16842997, 16842999, 16843000, 16843001,
		16843002, 16843039, 16843040, 16843071,
		16843072, 16843189, 16843190, 16843551,
		16843552, 16843553, 16843554, 16843555,
		16843556, 16843557, 16843558, 16843559,
		16843560, 16843701, 16843702, 16843770,
		16843840, 2130968633, 2130968636, 2130968689,
		2130968690, 2130968691, 2130968765, 2130968900,
		2130968904, 2130968905, 2130968973, 2130968989,
		2130969086, 2130969087, 2130969088, 2130969089,
		2130969090, 2130969091, 2130969092, 2130969093,
		2130969094, 2130969095, 2130969096, 2130969097,
		2130969098, 2130969100, 2130969101, 2130969102,
		2130969103, 2130969104, 2130969124, 2130969230,
		2130969231, 2130969232, 2130969233, 2130969234,
		2130969235, 2130969236, 2130969237, 2130969238,
		2130969239, 2130969240, 2130969241, 2130969242,
		2130969243, 2130969244, 2130969245, 2130969246,
		2130969247, 2130969249, 2130969250, 2130969251,
		2130969252, 2130969253, 2130969254, 2130969255,
		2130969256, 2130969257, 2130969258, 2130969259,
		2130969260, 2130969261, 2130969262, 2130969263,
		2130969264, 2130969265, 2130969266, 2130969267,
		2130969268, 2130969269, 2130969270, 2130969272,
		2130969273, 2130969274, 2130969275, 2130969277,
		2130969278, 2130969279, 2130969280, 2130969281,
		2130969282, 2130969283, 2130969284, 2130969285,
		2130969288, 2130969293, 2130969441, 2130969442,
		2130969486, 2130969493, 2130969501, 2130969518,
		2130969837, 2130969839
	};
	public static final int[] ARR_43 = {
		2130969213, 2130969644
	};
	/**
	 * Seven entries. 16842931 is first, followed by six upper-range ids in rising order.
	 */
	public static final int[] ARR_44 = {
		16842931, 2130969225, 2130969226, 2130969227,
		2130969276, 2130969286, 2130969287
	};
	/**
	 * Eleven upper-range ids, running from 2130968645 to 2130969389.
	 */
	public static final int[] ARR_45 = {
		2130968645, 2130968951, 2130968952, 2130968953,
		2130968954, 2130968955, 2130968956, 2130968958,
		2130968959, 2130968960, 2130969389
	};
	public static final int[] ARR_46 = {
		2130968642, 2130968643, 2130968686, 2130968834,
		2130968994, 2130969121, 2130969616, 2130969768
	};
	public static final int[] ARR_47 = {
		2130969010
	};
	/**
	 * Seven entries. 2130969010 is at index 1.
	 */
	public static final int[] ARR_48 = {
		2130968825, 2130969010, 2130969048, 2130969049,
		2130969134, 2130969586, 2130969599
	};
	/**
	 * Two entries, both named by the constants that follow.
	 */
	public static final int[] ARR_49 = {
		2130968692, 2130968693
	};
	public static final int ARR_49_INDEX_0 = 0;
	public static final int ARR_49_INDEX_1 = 1;
	/**
	 * Seventeen entries. 16842766 is at index 0 and 2130969010 at index 4.
	 */
	public static final int[] ARR_50 = {
		16842766, 2130968667, 2130968668, 2130968707,
		2130969010, 2130969026, 2130969063, 2130969064,
		2130969134, 2130969148, 2130969378, 2130969510,
		2130969540, 2130969565, 2130969574, 2130969586,
		2130969847
	};
	/**
	 * A single entry, and it is the same id that ARR_49 keeps at position 0. Both ARR_49_INDEX_0
	 * and ARR_51_INDEX_0 are 0, but each still belongs to its own table.
	 */
	public static final int[] ARR_51 = {
		2130968692
	};
	public static final int ARR_51_INDEX_0 = 0;
	public static final int[] ARR_52 = {
		2130969201, 2130969300
	};
	public static final int[] ARR_53 = {
		2130969107, 2130969108, 2130969109, 2130969110,
		2130969111, 2130969112, 2130969113
	};
	/**
	 * Ten entries: five lower-range ids, then five upper-range ones.
	 */
	public static final int[] ARR_54 = {
		16844082, 16844083, 16844095, 16844143,
		16844144, 2130969105, 2130969114, 2130969115,
		2130969116, 2130969844
	};
	/**
	 * Three entries, and each one has a constant below.
	 */
	public static final int[] ARR_55 = {
		16843017, 16843264, 2130969119
	};
	public static final int ARR_55_INDEX_0 = 0;
	public static final int ARR_55_INDEX_1 = 1;
	public static final int ARR_55_INDEX_2 = 2;
	/**
	 * 16842961 is at index 2 here, but at index 1 in ARR_57, because ARR_57 leaves out 16842960.
	 */
	public static final int[] ARR_56 = {
		16842755, 16842960, 16842961
	};
	/**
	 * Two entries, which share their first id, 16842755, with ARR_56.
	 */
	public static final int[] ARR_57 = {
		16842755, 16842961
	};
	/**
	 * Twelve lower-range ids in ascending order.
	 */
	public static final int[] ARR_58 = {
		16843165, 16843166, 16843169, 16843170,
		16843171, 16843172, 16843265, 16843275,
		16844048, 16844049, 16844050, 16844051
	};
	/**
	 * 16843173 is at index 0, as in ARR_37.
	 */
	public static final int[] ARR_59 = {
		16843173, 16844052
	};
	/**
	 * Fourteen upper-range ids in rising order.
	 */
	public static final int[] ARR_60 = {
		2130968632, 2130968704, 2130968726, 2130968923,
		2130968946, 2130969163, 2130969164, 2130969165,
		2130969166, 2130969468, 2130969542, 2130969543,
		2130969544, 2130969862
	};
	public static final int[] ARR_61 = {
		2130969323, 2130969324, 2130969325, 2130969470,
		2130969472, 2130969473, 2130969475, 2130969477
	};
	/**
	 * Nineteen entries: twelve lower-range ids first, starting at 16843551, then seven larger
	 * ones.
	 */
	public static final int[] ARR_62 = {
		16843551, 16843552, 16843553, 16843554,
		16843555, 16843556, 16843557, 16843558,
		16843559, 16843560, 16843770, 16843840,
		2130968950, 2130969120, 2130969441, 2130969443,
		2130969835, 2130969837, 2130969839
	};
	/**
	 * The first sixteen entries match ARR_65 position for position. The last five run from
	 * 2130969864 to 2130969868, while ARR_65 ends with 2130969863 to 2130969867. So index 16 gives
	 * different ids in the two tables.
	 */
	public static final int[] ARR_63 = {
		16843551, 16843554, 16843555, 16843556,
		16843557, 16843558, 16843559, 16843560,
		16843770, 16843840, 2130968950, 2130969120,
		2130969441, 2130969443, 2130969837, 2130969839,
		2130969864, 2130969865, 2130969866, 2130969867,
		2130969868
	};
	public static final int[] ARR_64 = {
		2130968950, 2130968989, 2130969120, 2130969211,
		2130969443, 2130969486, 2130969488, 2130969489,
		2130969490, 2130969491, 2130969610, 2130969837
	};
	/**
	 * Twenty-one entries. It lines up with ARR_63 up to index 15, and its tail starts one id
	 * lower.
	 */
	public static final int[] ARR_65 = {
		16843551, 16843554, 16843555, 16843556,
		16843557, 16843558, 16843559, 16843560,
		16843770, 16843840, 2130968950, 2130969120,
		2130969441, 2130969443, 2130969837, 2130969839,
		2130969863, 2130969864, 2130969865, 2130969866,
		2130969867
	};
	public static final int[] ARR_66 = {
		2130969120, 2130969443, 2130969444, 2130969445,
		2130969460, 2130969462, 2130969463, 2130969841,
		2130969842, 2130969843, 2130969857, 2130969858,
		2130969859
	};
	/**
	 * Nine lower-range ids come first, so 2130968689 lands at index 9 here.
	 */
	public static final int[] ARR_67 = {
		16842948, 16842996, 16842997, 16842999,
		16843000, 16843001, 16843002, 16843701,
		16843702, 2130968689, 2130968690, 2130968691,
		2130968765, 2130968904, 2130968905, 2130969124,
		2130969230, 2130969231, 2130969232, 2130969233,
		2130969234, 2130969235, 2130969236, 2130969237,
		2130969238, 2130969239, 2130969240, 2130969241,
		2130969242, 2130969243, 2130969244, 2130969245,
		2130969246, 2130969247, 2130969248, 2130969249,
		2130969250, 2130969251, 2130969252, 2130969253,
		2130969254, 2130969255, 2130969256, 2130969257,
		2130969258, 2130969259, 2130969260, 2130969261,
		2130969262, 2130969263, 2130969265, 2130969266,
		2130969267, 2130969268, 2130969269, 2130969270,
		2130969271, 2130969272, 2130969273, 2130969274,
		2130969275, 2130969277, 2130969278, 2130969279,
		2130969280, 2130969281, 2130969282, 2130969283,
		2130969284, 2130969285, 2130969288, 2130969293,
		2130969377, 2130969382, 2130969390, 2130969394
	};
	/**
	 * 16842948 is at index 1, because 16842927 comes before it. In ARR_39, ARR_40, ARR_42, ARR_67,
	 * ARR_111 and ARR_142 the same id is at index 0.
	 */
	public static final int[] ARR_68 = {
		16842927, 16842948, 16843046, 16843047,
		16843048, 2130968978, 2130968983, 2130969383,
		2130969585
	};
	public static final int[] ARR_69 = {
		16842931, 16842996, 16842997, 16843137
	};
	public static final int[] ARR_70 = {
		2130969167, 2130969171
	};
	public static final int[] ARR_71 = {
		16843436, 16843437
	};
	/**
	 * Five entries: four consecutive ids from 2130968660 to 2130968663, then 2130968667 at index
	 * 4.
	 */
	public static final int[] ARR_72 = {
		2130968660, 2130968661, 2130968662, 2130968663,
		2130968667
	};
	/**
	 * The five constants name every position from 0 to 4.
	 */
	public static final int ARR_72_INDEX_0 = 0;
	public static final int ARR_72_INDEX_1 = 1;
	public static final int ARR_72_INDEX_2 = 2;
	public static final int ARR_72_INDEX_3 = 3;
	public static final int ARR_72_INDEX_4 = 4;
	/**
	 * Six consecutive ids, from 2130969326 to 2130969331, so position k holds 2130969326 + k.
	 */
	public static final int[] ARR_73 = {
		2130969326, 2130969327, 2130969328, 2130969329,
		2130969330, 2130969331
	};
	/**
	 * Seven entries, and each has a constant in the run below.
	 */
	public static final int[] ARR_74 = {
		16843296, 16843916, 2130969002, 2130969603,
		2130969604, 2130969605, 2130969606
	};
	public static final int ARR_74_INDEX_0 = 0;
	public static final int ARR_74_INDEX_1 = 1;
	public static final int ARR_74_INDEX_2 = 2;
	public static final int ARR_74_INDEX_3 = 3;
	public static final int ARR_74_INDEX_4 = 4;
	public static final int ARR_74_INDEX_5 = 5;
	public static final int ARR_74_INDEX_6 = 6;
	/**
	 * Twenty-two entries. 2130969010 is at index 9 and 2130969565 at index 17.
	 */
	public static final int[] ARR_75 = {
		16842964, 16843191, 16843192, 16843193,
		16843194, 16843237, 2130968667, 2130968668,
		2130968934, 2130969010, 2130969149, 2130969151,
		2130969152, 2130969153, 2130969155, 2130969156,
		2130969540, 2130969565, 2130969574, 2130969647,
		2130969648, 2130969809
	};
	/**
	 * The constants here name positions 0 to 16 and 19 to 21. ARR_75_INDEX_21 gives 2130969809,
	 * the last entry.
	 */
	public static final int ARR_75_INDEX_0 = 0;
	public static final int ARR_75_INDEX_1 = 1;
	public static final int ARR_75_INDEX_2 = 2;
	public static final int ARR_75_INDEX_3 = 3;
	public static final int ARR_75_INDEX_4 = 4;
	public static final int ARR_75_INDEX_5 = 5;
	public static final int ARR_75_INDEX_6 = 6;
	public static final int ARR_75_INDEX_7 = 7;
	public static final int ARR_75_INDEX_8 = 8;
	public static final int ARR_75_INDEX_9 = 9;
	public static final int ARR_75_INDEX_10 = 10;
	public static final int ARR_75_INDEX_11 = 11;
	public static final int ARR_75_INDEX_12 = 12;
	public static final int ARR_75_INDEX_13 = 13;
	public static final int ARR_75_INDEX_14 = 14;
	public static final int ARR_75_INDEX_15 = 15;
	public static final int ARR_75_INDEX_16 = 16;
	public static final int ARR_75_INDEX_19 = 19;
	public static final int ARR_75_INDEX_20 = 20;
	public static final int ARR_75_INDEX_21 = 21;
	/**
	 * Four entries. 16842766 is at index 0, and 2130969562 and 2130969609 are at indices 2 and 3.
	 */
	public static final int[] ARR_76 = {
		16842766, 2130968770, 2130969562, 2130969609
	};
	public static final int ARR_76_INDEX_0 = 0;
	public static final int ARR_76_INDEX_1 = 1;
	public static final int ARR_76_INDEX_2 = 2;
	public static final int ARR_76_INDEX_3 = 3;
	/**
	 * Eleven entries. 16843277 is at position 0 and 2130968667 at position 1.
	 */
	public static final int[] ARR_77 = {
		16843277, 2130968667, 2130968961, 2130968962,
		2130968963, 2130968964, 2130969456, 2130969523,
		2130969879, 2130969880, 2130969881
	};
	/**
	 * The constants here name positions 1 to 5 and 7 to 10. As worked cases, ARR_77_INDEX_1 gives
	 * 2130968667 and ARR_77_INDEX_10 gives 2130969881.
	 */
	public static final int ARR_77_INDEX_1 = 1;
	public static final int ARR_77_INDEX_2 = 2;
	public static final int ARR_77_INDEX_3 = 3;
	public static final int ARR_77_INDEX_4 = 4;
	public static final int ARR_77_INDEX_5 = 5;
	public static final int ARR_77_INDEX_7 = 7;
	public static final int ARR_77_INDEX_8 = 8;
	public static final int ARR_77_INDEX_9 = 9;
	public static final int ARR_77_INDEX_10 = 10;
	/**
	 * Ten entries: four lower-range ids, then six upper-range ones. The constants below cover all
	 * ten positions.
	 */
	public static final int[] ARR_78 = {
		16843191, 16843192, 16843193, 16843194,
		2130969182, 2130969194, 2130969195, 2130969202,
		2130969203, 2130969208
	};
	public static final int ARR_78_INDEX_0 = 0;
	public static final int ARR_78_INDEX_1 = 1;
	public static final int ARR_78_INDEX_2 = 2;
	public static final int ARR_78_INDEX_3 = 3;
	public static final int ARR_78_INDEX_4 = 4;
	public static final int ARR_78_INDEX_5 = 5;
	public static final int ARR_78_INDEX_6 = 6;
	public static final int ARR_78_INDEX_7 = 7;
	public static final int ARR_78_INDEX_8 = 8;
	public static final int ARR_78_INDEX_9 = 9;
	/**
	 * Thirteen entries. 16843237 is first, and 2130969565 sits at index 8.
	 */
	public static final int[] ARR_79 = {
		16843237, 2130968748, 2130968772, 2130968774,
		2130968775, 2130968776, 2130968777, 2130969540,
		2130969565, 2130969574, 2130969638, 2130969647,
		2130969648
	};
	/**
	 * Names positions 0 to 7, 11 and 12. ARR_79_INDEX_12 gives 2130969648, the last entry.
	 */
	public static final int ARR_79_INDEX_0 = 0;
	public static final int ARR_79_INDEX_1 = 1;
	public static final int ARR_79_INDEX_2 = 2;
	public static final int ARR_79_INDEX_3 = 3;
	public static final int ARR_79_INDEX_4 = 4;
	public static final int ARR_79_INDEX_5 = 5;
	public static final int ARR_79_INDEX_6 = 6;
	public static final int ARR_79_INDEX_7 = 7;
	public static final int ARR_79_INDEX_11 = 11;
	public static final int ARR_79_INDEX_12 = 12;
	/**
	 * Eleven entries. 2130968743 is at index 5 and 2130969849 at index 10.
	 */
	public static final int[] ARR_80 = {
		16843015, 2130968733, 2130968735, 2130968737,
		2130968738, 2130968743, 2130968764, 2130968779,
		2130969027, 2130969034, 2130969849
	};
	/**
	 * Names positions 0 to 4 and 6 to 10. ARR_80_INDEX_10 gives 2130969849, the same id that
	 * ARR_83_INDEX_1 and ARR_128's only element hold.
	 */
	public static final int ARR_80_INDEX_0 = 0;
	public static final int ARR_80_INDEX_1 = 1;
	public static final int ARR_80_INDEX_2 = 2;
	public static final int ARR_80_INDEX_3 = 3;
	public static final int ARR_80_INDEX_4 = 4;
	public static final int ARR_80_INDEX_6 = 6;
	public static final int ARR_80_INDEX_7 = 7;
	public static final int ARR_80_INDEX_8 = 8;
	public static final int ARR_80_INDEX_9 = 9;
	public static final int ARR_80_INDEX_10 = 10;
	public static final int[] ARR_81 = {
		2130969639, 2130969640
	};
	/**
	 * Five entries, of which positions 0 to 3 have constants. ARR_82_INDEX_3 gives 2130968984.
	 */
	public static final int[] ARR_82 = {
		2130968979, 2130968981, 2130968982, 2130968984,
		2130969220
	};
	public static final int ARR_82_INDEX_0 = 0;
	public static final int ARR_82_INDEX_1 = 1;
	public static final int ARR_82_INDEX_2 = 2;
	public static final int ARR_82_INDEX_3 = 3;
	/**
	 * Two entries, both named by constants.
	 */
	public static final int[] ARR_83 = {
		2130968743, 2130969849
	};
	public static final int ARR_83_INDEX_0 = 0;
	public static final int ARR_83_INDEX_1 = 1;
	/**
	 * Holds only the pair 2130969565 and 2130969574, at 0 and 1. Elsewhere the same pair sits at
	 * 21 and 22 in ARR_24 and at 62 and 63 in ARR_133.
	 */
	public static final int[] ARR_84 = {
		2130969565, 2130969574
	};
	public static final int ARR_84_INDEX_0 = 0;
	public static final int ARR_84_INDEX_1 = 1;
	public static final int[] ARR_85 = {
		2130969771, 2130969772, 2130969773, 2130969774,
		2130969828, 2130969829, 2130969830
	};
	/**
	 * Differs from ARR_87 only at index 0 (16843958 here, 16842804 there). Indices 1 and 2
	 * therefore give the same ids in both tables.
	 */
	public static final int[] ARR_86 = {
		16843958, 16844159, 2130969299
	};
	public static final int ARR_86_INDEX_0 = 0;
	public static final int ARR_86_INDEX_1 = 1;
	public static final int ARR_86_INDEX_2 = 2;
	public static final int[] ARR_87 = {
		16842804, 16844159, 2130969299
	};
	public static final int ARR_87_INDEX_0 = 0;
	public static final int ARR_87_INDEX_1 = 1;
	public static final int ARR_87_INDEX_2 = 2;
	public static final int[] ARR_88 = {
		2130968667, 2130968813, 2130969212
	};
	/**
	 * Five ascending upper-range ids, each named by a constant below.
	 */
	public static final int[] ARR_89 = {
		2130969319, 2130969321, 2130969450, 2130969656,
		2130969795
	};
	public static final int ARR_89_INDEX_0 = 0;
	public static final int ARR_89_INDEX_1 = 1;
	public static final int ARR_89_INDEX_2 = 2;
	public static final int ARR_89_INDEX_3 = 3;
	public static final int ARR_89_INDEX_4 = 4;
	/**
	 * Six lower-range ids, starting at 16842766.
	 */
	public static final int[] ARR_90 = {
		16842766, 16842960, 16843156, 16843230,
		16843231, 16843232
	};
	/**
	 * Twenty-three entries: thirteen lower-range ids in positions 0 to 12, then ten upper-range
	 * ids from 2130968591.
	 */
	public static final int[] ARR_91 = {
		16842754, 16842766, 16842960, 16843014,
		16843156, 16843230, 16843231, 16843233,
		16843234, 16843235, 16843236, 16843237,
		16843375, 2130968591, 2130968611, 2130968613,
		2130968631, 2130968908, 2130969155, 2130969156,
		2130969458, 2130969583, 2130969817
	};
	/**
	 * Nine entries: seven lower-range ids, then two larger ones.
	 */
	public static final int[] ARR_92 = {
		16842926, 16843052, 16843053, 16843054,
		16843055, 16843056, 16843057, 2130969509,
		2130969649
	};
	/**
	 * Six consecutive ids, from 2130969395 to 2130969400, so position k holds 2130969395 + k.
	 */
	public static final int[] ARR_93 = {
		2130969395, 2130969396, 2130969397, 2130969398,
		2130969399, 2130969400
	};
	public static final int[] ARR_94 = {
		2130968633, 2130968636, 2130968989, 2130969440,
		2130969442, 2130969486, 2130969516, 2130969517,
		2130969518, 2130969837
	};
	public static final int[] ARR_95 = {
		2130969461, 2130969464
	};
	public static final int[] ARR_96 = {
		2130968640, 2130968947, 2130969222, 2130969401,
		2130969441, 2130969587
	};
	public static final int[] ARR_97 = {
		2130968965, 2130969223
	};
	public static final int[] ARR_98 = {
		2130969699, 2130969700, 2130969701
	};
	/**
	 * 16843173 sits at index 2 here, after two smaller lower-range ids.
	 */
	public static final int[] ARR_99 = {
		16843093, 16843097, 16843173, 2130969322,
		2130969565
	};
	/**
	 * Sixteen upper-range ids. 2130969010 is at index 2.
	 */
	public static final int[] ARR_100 = {
		2130968614, 2130968667, 2130969010, 2130969180,
		2130969181, 2130969186, 2130969187, 2130969191,
		2130969192, 2130969193, 2130969205, 2130969206,
		2130969207, 2130969208, 2130969217, 2130969384
	};
	public static final int[] ARR_101 = {
		2130969127, 2130969189, 2130969386, 2130969470,
		2130969475, 2130969477, 2130969565, 2130969574
	};
	/**
	 * Thirty-six entries. Four lower-range ids fill positions 0 to 3, so 2130969010 lands at index
	 * 8.
	 */
	public static final int[] ARR_102 = {
		16842931, 16842964, 16842973, 16843039,
		2130968710, 2130968981, 2130968982, 2130969000,
		2130969010, 2130969127, 2130969181, 2130969183,
		2130969185, 2130969186, 2130969187, 2130969188,
		2130969193, 2130969194, 2130969195, 2130969196,
		2130969197, 2130969198, 2130969199, 2130969200,
		2130969204, 2130969206, 2130969208, 2130969209,
		2130969384, 2130969565, 2130969574, 2130969650,
		2130969651, 2130969652, 2130969653, 2130969818
	};
	public static final int[] ARR_103 = {
		2130968810, 2130969698
	};
	public static final int[] ARR_104 = {
		2130968647, 2130968986, 2130968987, 2130968988,
		2130969298, 2130969373, 2130969381, 2130969446,
		2130969454, 2130969466, 2130969541, 2130969620,
		2130969621, 2130969622, 2130969623, 2130969624,
		2130969819, 2130969820, 2130969821
	};
	/**
	 * Three entries: two lower-range ids and then 2130969467.
	 */
	public static final int[] ARR_105 = {
		16843126, 16843465, 2130969467
	};
	public static final int[] ARR_106 = {
		2130969635
	};
	public static final int[] ARR_107 = {
		16842972, 16843551, 2130969264, 2130969441,
		2130969860
	};
	/**
	 * A single entry. The constant below gives position 0, which holds 2130969354.
	 */
	public static final int[] ARR_108 = {
		2130969354
	};
	public static final int ARR_108_INDEX_0 = 0;
	public static final int[] ARR_109 = {
		2130969392, 2130969852
	};
	public static final int[] ARR_110 = {
		2130969469, 2130969476
	};
	/**
	 * Twelve entries, and only position 0 has a constant; it selects 16842948.
	 */
	public static final int[] ARR_111 = {
		16842948, 16842987, 16842993, 2130969065,
		2130969066, 2130969067, 2130969068, 2130969069,
		2130969224, 2130969539, 2130969615, 2130969626
	};
	public static final int ARR_111_INDEX_0 = 0;
	public static final int[] ARR_112 = {
		2130969175
	};
	/**
	 * One element, 2130968699, named by ARR_113_INDEX_0.
	 */
	public static final int[] ARR_113 = {
		2130968699
	};
	public static final int ARR_113_INDEX_0 = 0;
	/**
	 * Thirteen entries. Three lower-range ids lead, so 2130969010 is at index 6.
	 */
	public static final int[] ARR_114 = {
		16842804, 16843087, 16843088, 2130968667,
		2130968966, 2130968968, 2130969010, 2130969118,
		2130969135, 2130969450, 2130969647, 2130969648,
		2130969793
	};
	/**
	 * Twenty-nine entries: seven lower-range ids first, then upper-range ones from 2130968634.
	 */
	public static final int[] ARR_115 = {
		16842804, 16842970, 16843039, 16843087,
		16843088, 16843296, 16843364, 2130968634,
		2130968635, 2130968649, 2130968657, 2130968667,
		2130968815, 2130968898, 2130968967, 2130969123,
		2130969127, 2130969135, 2130969157, 2130969221,
		2130969519, 2130969520, 2130969555, 2130969556,
		2130969557, 2130969654, 2130969663, 2130969848,
		2130969861
	};
	/**
	 * Ten ids. The run skips 2130968934, so positions 0 to 4 hold 2130968929 + k and positions 5
	 * to 9 hold 2130968930 + k. Worked case: k = 5 gives 2130968935.
	 */
	public static final int[] ARR_116 = {
		2130968929, 2130968930, 2130968931, 2130968932,
		2130968933, 2130968935, 2130968936, 2130968937,
		2130968938, 2130968939
	};
	/**
	 * The ten constants cover every position of ARR_116.
	 */
	public static final int ARR_116_INDEX_0 = 0;
	public static final int ARR_116_INDEX_1 = 1;
	public static final int ARR_116_INDEX_2 = 2;
	public static final int ARR_116_INDEX_3 = 3;
	public static final int ARR_116_INDEX_4 = 4;
	public static final int ARR_116_INDEX_5 = 5;
	public static final int ARR_116_INDEX_6 = 6;
	public static final int ARR_116_INDEX_7 = 7;
	public static final int ARR_116_INDEX_8 = 8;
	public static final int ARR_116_INDEX_9 = 9;
	public static final int[] ARR_117 = {
		2130968915, 2130968916, 2130968917, 2130968918,
		2130968919, 2130968920, 2130968921, 2130969565,
		2130969574, 2130969647, 2130969648
	};
	/**
	 * Eight entries. They match ARR_24 for positions 0 to 4, and 2130969565 is at index 6.
	 */
	public static final int[] ARR_118 = {
		16843039, 16843040, 16843840, 2130968667,
		2130968694, 2130968928, 2130969565, 2130969574
	};
	/**
	 * The constants name positions 2 to 6. ARR_118_INDEX_6 gives 2130969565.
	 */
	public static final int ARR_118_INDEX_2 = 2;
	public static final int ARR_118_INDEX_3 = 3;
	public static final int ARR_118_INDEX_4 = 4;
	public static final int ARR_118_INDEX_5 = 5;
	public static final int ARR_118_INDEX_6 = 6;
	/**
	 * Twenty-five entries: five lower-range ids, then twenty upper-range ones.
	 */
	public static final int[] ARR_119 = {
		16842766, 16842788, 16843078, 16843486,
		16843487, 2130969125, 2130969126, 2130969215,
		2130969216, 2130969393, 2130969769, 2130969770,
		2130969775, 2130969776, 2130969777, 2130969781,
		2130969782, 2130969783, 2130969787, 2130969788,
		2130969789, 2130969824, 2130969825, 2130969826,
		2130969831
	};
	public static final int[] ARR_120 = {
		2130969612, 2130969613, 2130969614
	};
	/**
	 * Ten entries. 2130969010 is at index 6, and 2130969565 and 2130969574 close the table at 8
	 * and 9.
	 */
	public static final int[] ARR_121 = {
		16843039, 2130968612, 2130968637, 2130968664,
		2130968667, 2130968668, 2130969010, 2130969374,
		2130969565, 2130969574
	};
	/**
	 * The constants cover all ten positions, 0 to 9.
	 */
	public static final int ARR_121_INDEX_0 = 0;
	public static final int ARR_121_INDEX_1 = 1;
	public static final int ARR_121_INDEX_2 = 2;
	public static final int ARR_121_INDEX_3 = 3;
	public static final int ARR_121_INDEX_4 = 4;
	public static final int ARR_121_INDEX_5 = 5;
	public static final int ARR_121_INDEX_6 = 6;
	public static final int ARR_121_INDEX_7 = 7;
	public static final int ARR_121_INDEX_8 = 8;
	public static final int ARR_121_INDEX_9 = 9;
	/**
	 * Five entries, with 2130969504 last at index 4.
	 */
	public static final int[] ARR_122 = {
		16842930, 16843126, 16843131, 16843362,
		2130969504
	};
	public static final int[] ARR_123 = {
		16842960, 2130968906
	};
	/**
	 * Same contents and order as ARR_8, but kept as its own array object.
	 */
	public static final int[] ARR_124 = {
		16843036, 16843156, 16843157, 16843158,
		16843532, 16843533
	};
	/**
	 * A single entry, 16843161, which also appears in ARR_9 at index 1 and ARR_10 at index 0.
	 */
	public static final int[] ARR_125 = {
		16843161
	};
	public static final int[] ARR_126 = {
		2130968969
	};
	/**
	 * Fourteen entries. 16843074 is at index 2, after 16843044 and 16843045.
	 */
	public static final int[] ARR_127 = {
		16843044, 16843045, 16843074, 2130969588,
		2130969619, 2130969665, 2130969666, 2130969668,
		2130969778, 2130969779, 2130969780, 2130969823,
		2130969833, 2130969834
	};
	public static final int[] ARR_128 = {
		2130969849
	};
	public static final int[] ARR_129 = {
		16842754, 16842994, 16843087
	};
	/**
	 * Twenty-seven ids. Positions 0 to 21 run without a break from 2130969669 to 2130969690. Two
	 * ids are then skipped, so index 22 holds 2130969692 and index 26 holds 2130969697.
	 */
	public static final int[] ARR_130 = {
		2130969669, 2130969670, 2130969671, 2130969672,
		2130969673, 2130969674, 2130969675, 2130969676,
		2130969677, 2130969678, 2130969679, 2130969680,
		2130969681, 2130969682, 2130969683, 2130969684,
		2130969685, 2130969686, 2130969687, 2130969688,
		2130969689, 2130969690, 2130969692, 2130969693,
		2130969695, 2130969696, 2130969697
	};
	/**
	 * Sixteen entries: twelve lower-range ids, then 2130969106, 2130969115, 2130969702 and
	 * 2130969757 at 12 to 15.
	 */
	public static final int[] ARR_131 = {
		16842901, 16842902, 16842903, 16842904,
		16842906, 16842907, 16843105, 16843106,
		16843107, 16843108, 16843692, 16844165,
		2130969106, 2130969115, 2130969702, 2130969757
	};
	/**
	 * Names positions 0 to 10, 12 and 14. ARR_131_INDEX_14 gives 2130969702.
	 */
	public static final int ARR_131_INDEX_0 = 0;
	public static final int ARR_131_INDEX_1 = 1;
	public static final int ARR_131_INDEX_2 = 2;
	public static final int ARR_131_INDEX_3 = 3;
	public static final int ARR_131_INDEX_4 = 4;
	public static final int ARR_131_INDEX_5 = 5;
	public static final int ARR_131_INDEX_6 = 6;
	public static final int ARR_131_INDEX_7 = 7;
	public static final int ARR_131_INDEX_8 = 8;
	public static final int ARR_131_INDEX_9 = 9;
	public static final int ARR_131_INDEX_10 = 10;
	public static final int ARR_131_INDEX_12 = 12;
	public static final int ARR_131_INDEX_14 = 14;
	/**
	 * A one-element table, named by ARR_132_INDEX_0.
	 */
	public static final int[] ARR_132 = {
		2130969752
	};
	public static final int ARR_132_INDEX_0 = 0;
	/**
	 * Seventy-four entries: seven lower-range ids in positions 0 to 6, then upper-range ones from
	 * 2130968715 at index 7.
	 */
	public static final int[] ARR_133 = {
		16842766, 16842906, 16843039, 16843071,
		16843088, 16843095, 16843098, 2130968715,
		2130968716, 2130968717, 2130968718, 2130968719,
		2130968720, 2130968721, 2130968722, 2130968723,
		2130968724, 2130968725, 2130968940, 2130968941,
		2130968942, 2130968943, 2130968944, 2130968945,
		2130968948, 2130968949, 2130969016, 2130969017,
		2130969018, 2130969019, 2130969020, 2130969021,
		2130969022, 2130969023, 2130969028, 2130969029,
		2130969030, 2130969031, 2130969032, 2130969033,
		2130969035, 2130969036, 2130969039, 2130969129,
		2130969130, 2130969131, 2130969132, 2130969140,
		2130969141, 2130969142, 2130969143, 2130969481,
		2130969482, 2130969483, 2130969484, 2130969485,
		2130969494, 2130969495, 2130969496, 2130969506,
		2130969507, 2130969508, 2130969565, 2130969574,
		2130969628, 2130969629, 2130969630, 2130969631,
		2130969632, 2130969633, 2130969634, 2130969660,
		2130969661, 2130969662
	};
	/**
	 * Names positions 0 to 61 and 64 to 73. Worked cases: ARR_133_INDEX_7 gives 2130968715, and
	 * ARR_133_INDEX_73 gives 2130969662, the last of the 74 entries.
	 */
	public static final int ARR_133_INDEX_0 = 0;
	public static final int ARR_133_INDEX_1 = 1;
	public static final int ARR_133_INDEX_2 = 2;
	public static final int ARR_133_INDEX_3 = 3;
	public static final int ARR_133_INDEX_4 = 4;
	public static final int ARR_133_INDEX_5 = 5;
	public static final int ARR_133_INDEX_6 = 6;
	public static final int ARR_133_INDEX_7 = 7;
	public static final int ARR_133_INDEX_8 = 8;
	public static final int ARR_133_INDEX_9 = 9;
	public static final int ARR_133_INDEX_10 = 10;
	public static final int ARR_133_INDEX_11 = 11;
	public static final int ARR_133_INDEX_12 = 12;
	public static final int ARR_133_INDEX_13 = 13;
	public static final int ARR_133_INDEX_14 = 14;
	public static final int ARR_133_INDEX_15 = 15;
	public static final int ARR_133_INDEX_16 = 16;
	public static final int ARR_133_INDEX_17 = 17;
	public static final int ARR_133_INDEX_18 = 18;
	public static final int ARR_133_INDEX_19 = 19;
	public static final int ARR_133_INDEX_20 = 20;
	public static final int ARR_133_INDEX_21 = 21;
	public static final int ARR_133_INDEX_22 = 22;
	public static final int ARR_133_INDEX_23 = 23;
	public static final int ARR_133_INDEX_24 = 24;
	public static final int ARR_133_INDEX_25 = 25;
	public static final int ARR_133_INDEX_26 = 26;
	public static final int ARR_133_INDEX_27 = 27;
	public static final int ARR_133_INDEX_28 = 28;
	public static final int ARR_133_INDEX_29 = 29;
	public static final int ARR_133_INDEX_30 = 30;
	public static final int ARR_133_INDEX_31 = 31;
	public static final int ARR_133_INDEX_32 = 32;
	public static final int ARR_133_INDEX_33 = 33;
	public static final int ARR_133_INDEX_34 = 34;
	public static final int ARR_133_INDEX_35 = 35;
	public static final int ARR_133_INDEX_36 = 36;
	public static final int ARR_133_INDEX_37 = 37;
	public static final int ARR_133_INDEX_38 = 38;
	public static final int ARR_133_INDEX_39 = 39;
	public static final int ARR_133_INDEX_40 = 40;
	public static final int ARR_133_INDEX_41 = 41;
	public static final int ARR_133_INDEX_42 = 42;
	public static final int ARR_133_INDEX_43 = 43;
	public static final int ARR_133_INDEX_44 = 44;
	public static final int ARR_133_INDEX_45 = 45;
	public static final int ARR_133_INDEX_46 = 46;
	public static final int ARR_133_INDEX_47 = 47;
	public static final int ARR_133_INDEX_48 = 48;
	public static final int ARR_133_INDEX_49 = 49;
	public static final int ARR_133_INDEX_50 = 50;
	public static final int ARR_133_INDEX_51 = 51;
	public static final int ARR_133_INDEX_52 = 52;
	public static final int ARR_133_INDEX_53 = 53;
	public static final int ARR_133_INDEX_54 = 54;
	public static final int ARR_133_INDEX_55 = 55;
	public static final int ARR_133_INDEX_56 = 56;
	public static final int ARR_133_INDEX_57 = 57;
	public static final int ARR_133_INDEX_58 = 58;
	public static final int ARR_133_INDEX_59 = 59;
	public static final int ARR_133_INDEX_60 = 60;
	public static final int ARR_133_INDEX_61 = 61;
	public static final int ARR_133_INDEX_64 = 64;
	public static final int ARR_133_INDEX_65 = 65;
	public static final int ARR_133_INDEX_66 = 66;
	public static final int ARR_133_INDEX_67 = 67;
	public static final int ARR_133_INDEX_68 = 68;
	public static final int ARR_133_INDEX_69 = 69;
	public static final int ARR_133_INDEX_70 = 70;
	public static final int ARR_133_INDEX_71 = 71;
	public static final int ARR_133_INDEX_72 = 72;
	public static final int ARR_133_INDEX_73 = 73;
	/**
	 * Three entries, each named by a constant below. 16842804 is at index 0.
	 */
	public static final int[] ARR_134 = {
		16842804, 2130969024, 2130969025
	};
	public static final int ARR_134_INDEX_0 = 0;
	public static final int ARR_134_INDEX_1 = 1;
	public static final int ARR_134_INDEX_2 = 2;
	/**
	 * Thirty entries. The six consecutive ids from 2130968909 to 2130968914 sit at positions 5 to
	 * 10 here, but at 3 to 8 in ARR_1, an offset of two.
	 */
	public static final int[] ARR_135 = {
		16842927, 16843072, 2130968734, 2130968823,
		2130968824, 2130968909, 2130968910, 2130968911,
		2130968912, 2130968913, 2130968914, 2130969318,
		2130969320, 2130969375, 2130969384, 2130969448,
		2130969449, 2130969504, 2130969655, 2130969657,
		2130969658, 2130969794, 2130969798, 2130969799,
		2130969800, 2130969801, 2130969802, 2130969803,
		2130969805, 2130969806
	};
	/**
	 * Eight entries: seven lower-range ids, then 2130968667 at index 7.
	 */
	public static final int[] ARR_136 = {
		16842804, 16842904, 16842965, 16842998,
		16843071, 16843072, 16843087, 2130968667
	};
	/**
	 * Twelve entries. It starts at 16843552, so its index k matches ARR_62's index k + 1 for the
	 * first eleven positions.
	 */
	public static final int[] ARR_137 = {
		16843552, 16843553, 16843554, 16843555,
		16843556, 16843557, 16843558, 16843559,
		16843560, 16843770, 16843840, 2130969835
	};
	/**
	 * Eleven entries. Lower-range 16842960 comes first.
	 */
	public static final int[] ARR_138 = {
		16842960, 2130968655, 2130968902, 2130968903,
		2130969005, 2130969223, 2130969438, 2130969486,
		2130969627, 2130969836, 2130969838
	};
	public static final int[] ARR_139 = {
		2130968906, 2130969532, 2130969533, 2130969534,
		2130969535
	};
	/**
	 * Five entries: two lower-range ids, then three upper-range ones.
	 */
	public static final int[] ARR_140 = {
		16842752, 16842970, 2130969471, 2130969474,
		2130969767
	};
	public static final int[] ARR_141 = {
		16842964, 2130968667, 2130968668
	};
	/**
	 * A single entry, 16842948, at index 0.
	 */
	public static final int[] ARR_142 = {
		16842948
	};
	/**
	 * Three lower-range ids in ascending order. This is the last table in the class.
	 */
	public static final int[] ARR_143 = {
		16842960, 16842994, 16842995
	};
}
