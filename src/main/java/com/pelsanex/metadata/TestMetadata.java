/*
 * Supplies fixed in-memory sample data: a list of currencies, each built from an id, a display
 * name and a three-letter currency code, and a one-entry list of festivals. Both methods are
 * static and build their lists from literals on every call, with no database or network access.
 * They can be called in any order, and their results share no state.
 */
package com.pelsanex.metadata;

import com.pelsanex.items.FestivalItems;
import com.pelsanex.items.ListItems;

import java.util.ArrayList;

/**
 * Has no fields and only static methods, so it needs no instance; callers reach the data through
 * the class name.
 */
public class TestMetadata
{
    /**
     * Builds and returns 151 currency entries in the order they are added, roughly alphabetical by
     * name, with ids rising from 2 to 152. The list and every entry are created anew on each call,
     * so a caller may sort, filter or remove items without affecting the next caller.
     */
    public static ArrayList<ListItems> getCurrItems()
    {
        // Starts empty with default capacity and grows as the entries below are appended; nothing
        // else keeps a reference to it.
        ArrayList<ListItems> currentItems = new ArrayList<>();
        // Ids are labels, not list positions: this first entry sits at index 0 but carries id 2,
        // so finding a currency by id means searching the list rather than indexing it.
        currentItems.add(new ListItems(2, "Afghan Afghani", "AFN"));
        currentItems.add(new ListItems(3, "Albanian lek", "ALL"));
        currentItems.add(new ListItems(4, "Algerian Dinar", "DZD"));
        currentItems.add(new ListItems(5, "Angolan Kwanza", "AOA"));
        currentItems.add(new ListItems(6, "Argentine peso", "ARS"));
        currentItems.add(new ListItems(7, "Armenian Dram", "AMD"));
        currentItems.add(new ListItems(8, "Aruban Florin", "AWG"));
        currentItems.add(new ListItems(9, "Australian Dollar", "AUD"));
        currentItems.add(new ListItems(10, "Azerbaijani Manat", "AZN"));
        currentItems.add(new ListItems(11, "Bahamian Dollar", "BSD"));
        currentItems.add(new ListItems(12, "Bahraini Dinar", "BHD"));
        currentItems.add(new ListItems(13, "Bangladeshi Taka", "BDT"));
        currentItems.add(new ListItems(14, "Barbadian Dollar", "BBD"));
        currentItems.add(new ListItems(15, "Belarusian Ruble", "BYR"));
        currentItems.add(new ListItems(16, "Belize Dollar", "BZD"));
        currentItems.add(new ListItems(17, "Bhutanese Ngultrum", "BTN"));
        currentItems.add(new ListItems(18, "Bolivian Boliviano", "BOB"));
        // This name is 39 characters long, so any fixed-width display of these names must allow
        // for this length.
        currentItems.add(new ListItems(19, "Bosnia and Herzegovina Convertible Mark", "BAM"));
        currentItems.add(new ListItems(20, "Botswana Pula", "BWP"));
        currentItems.add(new ListItems(21, "Brazilian Real", "BRL"));
        currentItems.add(new ListItems(22, "British Pound", "GBP"));
        currentItems.add(new ListItems(23, "Brunei Dollar", "BND"));
        currentItems.add(new ListItems(24, "Bulgarian Lev", "BGN"));
        currentItems.add(new ListItems(25, "Burundian Franc", "BIF"));
        currentItems.add(new ListItems(26, "Cambodian Riel", "KHR"));
        currentItems.add(new ListItems(27, "Canadian Dollar", "CAD"));
        currentItems.add(new ListItems(28, "Cayman Islands Dollar", "KYD"));
        // Two entries start with the same CFA Franc words; only the suffix and the code tell them
        // apart, so a name's first words are not a unique key.
        currentItems.add(new ListItems(29, "CFA Franc BCEAO", "XOF"));
        currentItems.add(new ListItems(30, "CFA Franc BEAC", "XAF"));
        currentItems.add(new ListItems(31, "CFP Franc", "XPF"));
        currentItems.add(new ListItems(32, "Chilean Peso", "CLP"));
        currentItems.add(new ListItems(33, "Chinese Yuan Renminbi", "CNY"));
        currentItems.add(new ListItems(34, "Colombian Peso", "COP"));
        currentItems.add(new ListItems(35, "Comorian Franc", "KMF"));
        currentItems.add(new ListItems(36, "Congolese Franc", "CDF"));
        currentItems.add(new ListItems(37, "Costa Rican Colon", "CRC"));
        currentItems.add(new ListItems(38, "Croatian Kuna", "HRK"));
        currentItems.add(new ListItems(39, "Cuban Convertible Peso", "CUC"));
        currentItems.add(new ListItems(40, "Czech Republic Koruna", "CZK"));
        currentItems.add(new ListItems(41, "Danish Krone", "DKK"));
        currentItems.add(new ListItems(42, "Djiboutian Franc", "DJF"));
        currentItems.add(new ListItems(43, "Dominican Peso", "DOP"));
        currentItems.add(new ListItems(44, "East Caribbean Dollar", "XCD"));
        currentItems.add(new ListItems(45, "Egyptian Pound", "EGP"));
        currentItems.add(new ListItems(46, "Eritrean Nakfa", "ERN"));
        currentItems.add(new ListItems(47, "Ethiopian Birr", "ETB"));
        // One entry covers every country that uses this code; the list is keyed by currency, not
        // by country.
        currentItems.add(new ListItems(48, "Euro", "EUR"));
        currentItems.add(new ListItems(49, "Falkland Island Pound", "FKP"));
        currentItems.add(new ListItems(50, "Fijian Dollar", "FJD"));
        currentItems.add(new ListItems(51, "Gambian Dalasi", "GMD"));
        currentItems.add(new ListItems(52, "Georgian Lari", "GEL"));
        currentItems.add(new ListItems(53, "Ghanaian Cedi", "GHS"));
        currentItems.add(new ListItems(54, "Gibraltar Pound", "GIP"));
        currentItems.add(new ListItems(55, "Guatemalan Quetzal", "GTQ"));
        currentItems.add(new ListItems(56, "Guyanese Dollar", "GYD"));
        currentItems.add(new ListItems(57, "Haitian Gourde", "HTG"));
        currentItems.add(new ListItems(58, "Honduran Lempira", "HNL"));
        currentItems.add(new ListItems(59, "Hong Kong Dollar", "HKD"));
        currentItems.add(new ListItems(60, "Hungarian forint", "HUF"));
        currentItems.add(new ListItems(61, "Icelandic Kr\u00f3na", "ISK"));
        currentItems.add(new ListItems(62, "Indian Rupee", "INR"));
        currentItems.add(new ListItems(63, "Indonesian Rupiah", "IDR"));
        currentItems.add(new ListItems(64, "Iranian Rial", "IRR"));
        currentItems.add(new ListItems(65, "Iraqi Dinar", "IQD"));
        currentItems.add(new ListItems(66, "Israeli New Sheqel", "ILS"));
        currentItems.add(new ListItems(67, "Jamaican Dollar", "JMD"));
        currentItems.add(new ListItems(68, "Japanese Yen", "JPY"));
        currentItems.add(new ListItems(69, "Jordanian Dinar", "JOD"));
        currentItems.add(new ListItems(70, "Kazakhstani Tenge", "KZT"));
        currentItems.add(new ListItems(71, "Kenyan shilling", "KES"));
        currentItems.add(new ListItems(72, "Kuwaiti Dinar", "KWD"));
        currentItems.add(new ListItems(73, "Kyrgyzstani Som", "KGS"));
        currentItems.add(new ListItems(74, "Laotian kip", "LAK"));
        currentItems.add(new ListItems(75, "Latvian Lats", "LVL"));
        currentItems.add(new ListItems(76, "Lebanese Pound", "LBP"));
        currentItems.add(new ListItems(77, "Lesotho Loti", "LSL"));
        currentItems.add(new ListItems(78, "Liberian Dollar", "LRD"));
        currentItems.add(new ListItems(79, "Libyan Dinar", "LYD"));
        currentItems.add(new ListItems(80, "Macanese Pataca", "MOP"));
        currentItems.add(new ListItems(81, "Macedonian Denar", "MKD"));
        currentItems.add(new ListItems(82, "Malagasy Ariary", "MGA"));
        currentItems.add(new ListItems(83, "Malawian Kwacha", "MWK"));
        currentItems.add(new ListItems(84, "Malaysian Ringgit", "MYR"));
        currentItems.add(new ListItems(85, "Maldivian Rufiyaa", "MVR"));
        currentItems.add(new ListItems(86, "Mauritanian Ouguiya", "MRO"));
        currentItems.add(new ListItems(87, "Mauritian Rupee", "MUR"));
        currentItems.add(new ListItems(88, "Mexican Peso", "MXN"));
        currentItems.add(new ListItems(89, "Moldovan Leu", "MDL"));
        currentItems.add(new ListItems(90, "Mongolian Tugrik", "MNT"));
        currentItems.add(new ListItems(91, "Moroccan Dirham", "MAD"));
        currentItems.add(new ListItems(92, "Mozambican Metical", "MZM"));
        currentItems.add(new ListItems(93, "Myanma Kyat", "MMK"));
        currentItems.add(new ListItems(94, "Namibian Dollar", "NAD"));
        currentItems.add(new ListItems(94, "Nepalese Rupee", "NPR"));
        currentItems.add(new ListItems(95, "New Taiwan Dollar", "TWD"));
        currentItems.add(new ListItems(96, "New Zealand Dollar", "NZD"));
        currentItems.add(new ListItems(97, "Nicaraguan Cordoba", "NIO"));
        currentItems.add(new ListItems(98, "Nigerian Naira", "NGN"));
        currentItems.add(new ListItems(99, "North Korean Won", "KPW"));
        currentItems.add(new ListItems(101, "Norwegian krone", "NOK"));
        currentItems.add(new ListItems(102, "Omani Rial", "OMR"));
        currentItems.add(new ListItems(103, "Pakistani Rupee", "PKR"));
        currentItems.add(new ListItems(104, "Panamanian Balboa", "PAB"));
        currentItems.add(new ListItems(105, "Papua New Guinean kina", "PGK"));
        currentItems.add(new ListItems(106, "Paraguayan Guarani", "PYG"));
        currentItems.add(new ListItems(107, "Peruvian Nuevo Sol", "PEN"));
        currentItems.add(new ListItems(108, "Philippine Peso", "PHP"));
        currentItems.add(new ListItems(109, "Polish Zloty", "PLN"));
        currentItems.add(new ListItems(110, "Qatari Riyal", "QAR"));
        currentItems.add(new ListItems(111, "Romanian Leu", "RON"));
        currentItems.add(new ListItems(112, "Russian Ruble", "RUB"));
        currentItems.add(new ListItems(113, "Rwandan Franc", "RWF"));
        // Same Unicode escape as above, giving an accented o in the stored name.
        currentItems.add(new ListItems(114, "Salvadoran Col\u00f3n", "SVC"));
        currentItems.add(new ListItems(115, "Samoan Tala", "WST"));
        currentItems.add(new ListItems(116, "Saudi Riyal", "SAR"));
        currentItems.add(new ListItems(117, "Serbian Dinar", "RSD"));
        currentItems.add(new ListItems(118, "Seychellois Rupee", "SCR"));
        currentItems.add(new ListItems(119, "Sierra Leonean Leone", "SLL"));
        currentItems.add(new ListItems(120, "Singapore Dollar", "SGD"));
        currentItems.add(new ListItems(121, "Solomon Islands Dollar", "SBD"));
        currentItems.add(new ListItems(122, "Somali Shilling", "SOS"));
        currentItems.add(new ListItems(123, "South African Rand", "ZAR"));
        currentItems.add(new ListItems(124, "South Korean won", "KRW"));
        currentItems.add(new ListItems(125, "Sri Lankan Rupee", "LKR"));
        currentItems.add(new ListItems(126, "Saint Helena Pound", "SHP"));
        currentItems.add(new ListItems(127, "Sudanese Pound", "SDG"));
        currentItems.add(new ListItems(128, "Surinamese Dollar", "SRD"));
        currentItems.add(new ListItems(129, "Swazi Lilangeni", "SZL"));
        currentItems.add(new ListItems(130, "Swedish Krona", "SEK"));
        // A code need not share letters with the English name, as here, so matching must use the
        // code string, not a prefix of the name.
        currentItems.add(new ListItems(131, "Swiss Franc", "CHF"));
        currentItems.add(new ListItems(132, "Syrian Pound", "SYP"));
        currentItems.add(new ListItems(133, "Sao Tome and Principe Dobra", "STD"));
        currentItems.add(new ListItems(134, "Tajikistani Somoni", "TJS"));
        currentItems.add(new ListItems(135, "Tanzanian Shilling", "TZS"));
        currentItems.add(new ListItems(136, "Thai Baht", "THB"));
        // The apostrophe is part of the name, so code that places names inside quoted SQL or
        // similar text must escape it.
        currentItems.add(new ListItems(137, "Tongan Pa'Anga", "TOP"));
        currentItems.add(new ListItems(138, "Trinidad and Tobago Dollar", "TTD"));
        currentItems.add(new ListItems(139, "Tunisian Dinar", "TND"));
        currentItems.add(new ListItems(140, "Turkish Lira", "TRY"));
        currentItems.add(new ListItems(141, "Turkmenistani Manat", "TMM"));
        currentItems.add(new ListItems(142, "Ugandan Shilling", "UGX"));
        currentItems.add(new ListItems(143, "Ukrainian Hryvnia", "UAH"));
        currentItems.add(new ListItems(144, "United Arab Emirates Dirham", "AED"));
        currentItems.add(new ListItems(145, "Uruguayan Peso", "UYU"));
        // Order follows the name alone, not how often a currency is used, so this common one sits
        // near the end.
        currentItems.add(new ListItems(146, "US Dollar", "USD"));
        currentItems.add(new ListItems(147, "Uzbekistani Som", "UZS"));
        currentItems.add(new ListItems(148, "Vanuatu Vatu", "VUV"));
        currentItems.add(new ListItems(149, "Venezuelan Bolivar", "VEB"));
        currentItems.add(new ListItems(150, "Vietnamese Dong", "VND"));
        currentItems.add(new ListItems(151, "Yemeni Rial", "YER"));
        // Last entry, with the highest id, 152; the bracketed years are part of the display name
        // itself, not separate data.
        currentItems.add(new ListItems(152, "Zambian Kwacha (1968 - 2012)", "ZMK"));
        // Returns the new list itself; the method keeps no copy, so changes the caller makes stay
        // with that caller.
        return currentItems;
    }

    /**
     * Builds a list holding a single sample festival; a new list and a new object are made on each
     * call, so edits by one caller are not seen by the next.
     */
    public static ArrayList<FestivalItems> getFestItems()
    {
        ArrayList<FestivalItems> festItems = new ArrayList<>();
        // Arguments follow the constructor's order, so October lands in the month field and the
        // two descriptions come after it; the id is 0, below every currency id, and the image is a
        // full remote address string rather than a local resource.
        festItems.add(new FestivalItems(0, "Dashian", "October", "LONG DESCRITION", "Short", "http://www.lovesmsbook.com/wp-content/uploads/2010/09/DASHAIN-wallpaper-1_1366x768.jpg"));
        // Callers can rely on exactly one element, so index 0 is the only valid position.
        return festItems;
    }
}
