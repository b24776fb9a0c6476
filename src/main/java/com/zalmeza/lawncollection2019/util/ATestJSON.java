/*
 * Holds two fixed JSON arrays of form-field definitions as string constants. Each object describes
 * one input by type, label, name, a required flag, a CSS class name and optional validation
 * settings. Validation is given by validationType plus whichever bound it needs: between carries
 * min and max, < and <= carry only max, and > and >= carry only min. Bounds are always JSON
 * strings, even for numbers. Date bounds are written as yyyy-MM-dd text and datetime bounds as
 * yyyy-MM-ddTHH:mm text. The second array repeats the first array's opening seven entries and adds
 * date comparisons.
 */
package com.zalmeza.lawncollection2019.util;

/**
 * Holds only static string constants and no methods. Each array is built by concatenating literal
 * lines with embedded newlines, so the text parses as JSON exactly as laid out. Any edit must keep
 * a comma between objects and none after the last one, and must escape inner quotes as shown.
 */
public class ATestJSON {
    /**
     * Eight fields. The first is a required text field capped by maxlength 10 and flagged uniq.
     * Five number fields each exercise one validationType: between 20 and 40, below 50, above 18,
     * at least 18, and at most 45. Next comes one date field with a between range and showInGrid
     * set, and last one datetime field with a between range. Every entry has required set to true.
     * Text and number entries also carry a subtype equal to their type, while the date and
     * datetime entries have none.
     */
    public static final String TEST_JSON = "[\n" +
            "  {\n" +
            "    \"type\": \"text\",\n" +
            "    \"required\": true,\n" +
            "    \"label\": \"FullName\",\n" +
            "    \"name\": \"fullname\",\n" +
            "    \"className\": \"form-control\",\n" +
            "    \"subtype\": \"text\",\n" +
            "    \"maxlength\": \"10\",\n" +
            "    \"uniq\": true\n" +
            "  },\n" +
            "  {\n" +
            "    \"type\": \"number\",\n" +
            "    \"required\": true,\n" +
            "    \"label\": \"Age\",\n" +
            "    \"name\": \"age\",\n" +
            "    \"className\": \"form-control\",\n" +
            "    \"subtype\": \"number\",\n" +
            "    \"validationType\": \"between\",\n" +
            "    \"min\": \"20\",\n" +
            "    \"max\": \"40\"\n" +
            "  },\n" +

            "  {\n" +
            "    \"type\": \"number\",\n" +
            "    \"required\": true,\n" +
            "    \"label\": \"Age2\",\n" +
            "    \"name\": \"age2\",\n" +
            "    \"className\": \"form-control\",\n" +
            "    \"subtype\": \"number\",\n" +
            "    \"validationType\": \"<\",\n" +
            "    \"max\": \"50\"\n" +
            "  },\n" +

            "  {\n" +
            "    \"type\": \"number\",\n" +
            "    \"required\": true,\n" +
            "    \"label\": \"Age3\",\n" +
            "    \"name\": \"age3\",\n" +
            "    \"className\": \"form-control\",\n" +
            "    \"subtype\": \"number\",\n" +
            "    \"validationType\": \">\",\n" +
            "    \"min\": \"18\"\n" +
            "  },\n" +

            "  {\n" +
            "    \"type\": \"number\",\n" +
            "    \"required\": true,\n" +
            "    \"label\": \"Age4\",\n" +
            "    \"name\": \"age4\",\n" +
            "    \"className\": \"form-control\",\n" +
            "    \"subtype\": \"number\",\n" +
            "    \"validationType\": \">=\",\n" +
            "    \"min\": \"18\"\n" +
            "  },\n" +

            "  {\n" +
            "    \"type\": \"number\",\n" +
            "    \"required\": true,\n" +
            "    \"label\": \"Age5\",\n" +
            "    \"name\": \"age5\",\n" +
            "    \"className\": \"form-control\",\n" +
            "    \"subtype\": \"number\",\n" +
            "    \"validationType\": \"<=\",\n" +
            "    \"max\": \"45\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"type\": \"date\",\n" +
            "    \"required\": true,\n" +
            "    \"showInGrid\": true,\n" +
            "    \"label\": \"Employment Date\",\n" +
            "    \"name\": \"employment-date\",\n" +
            "    \"className\": \"form-control\",\n" +
            "    \"validationType\": \"between\",\n" +
            "    \"min\": \"2000-10-01\",\n" +
            "    \"max\": \"2018-10-31\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"type\": \"datetime\",\n" +
            "    \"required\": true,\n" +
            "    \"label\": \"TestDate\",\n" +
            "    \"name\": \"testdate\",\n" +
            "    \"className\": \"form-control\",\n" +
            "    \"validationType\": \"between\",\n" +
            "    \"min\": \"2000-10-01T01:02\",\n" +
            "    \"max\": \"2018-10-31T23:55\"\n" +
            "  }\n" +
            "]";


    /**
     * Twelve fields. The first seven entries match TEST_JSON. Four date entries then test <, <=, >
     * and >= in turn, each with only the single bound its operator needs, and the datetime between
     * entry closes the array as in TEST_JSON. All four added dates and the earlier date entry
     * share the name employment-date and differ only by label, so anything that looks fields up by
     * name finds five matches. The labels of the < and <= entries contain two spaces before the
     * operator.
     */
    public static final String TEST_JSON2 = "[\n" +
            "  {\n" +
            "    \"type\": \"text\",\n" +
            "    \"required\": true,\n" +
            "    \"label\": \"FullName\",\n" +
            "    \"name\": \"fullname\",\n" +
            "    \"className\": \"form-control\",\n" +
            "    \"subtype\": \"text\",\n" +
            "    \"maxlength\": \"10\",\n" +
            "    \"uniq\": true\n" +
            "  },\n" +
            "  {\n" +
            "    \"type\": \"number\",\n" +
            "    \"required\": true,\n" +
            "    \"label\": \"Age\",\n" +
            "    \"name\": \"age\",\n" +
            "    \"className\": \"form-control\",\n" +
            "    \"subtype\": \"number\",\n" +
            "    \"validationType\": \"between\",\n" +
            "    \"min\": \"20\",\n" +
            "    \"max\": \"40\"\n" +
            "  },\n" +

            "  {\n" +
            "    \"type\": \"number\",\n" +
            "    \"required\": true,\n" +
            "    \"label\": \"Age2\",\n" +
            "    \"name\": \"age2\",\n" +
            "    \"className\": \"form-control\",\n" +
            "    \"subtype\": \"number\",\n" +
            "    \"validationType\": \"<\",\n" +
            "    \"max\": \"50\"\n" +
            "  },\n" +

            "  {\n" +
            "    \"type\": \"number\",\n" +
            "    \"required\": true,\n" +
            "    \"label\": \"Age3\",\n" +
            "    \"name\": \"age3\",\n" +
            "    \"className\": \"form-control\",\n" +
            "    \"subtype\": \"number\",\n" +
            "    \"validationType\": \">\",\n" +
            "    \"min\": \"18\"\n" +
            "  },\n" +

            "  {\n" +
            "    \"type\": \"number\",\n" +
            "    \"required\": true,\n" +
            "    \"label\": \"Age4\",\n" +
            "    \"name\": \"age4\",\n" +
            "    \"className\": \"form-control\",\n" +
            "    \"subtype\": \"number\",\n" +
            "    \"validationType\": \">=\",\n" +
            "    \"min\": \"18\"\n" +
            "  },\n" +

            "  {\n" +
            "    \"type\": \"number\",\n" +
            "    \"required\": true,\n" +
            "    \"label\": \"Age5\",\n" +
            "    \"name\": \"age5\",\n" +
            "    \"className\": \"form-control\",\n" +
            "    \"subtype\": \"number\",\n" +
            "    \"validationType\": \"<=\",\n" +
            "    \"max\": \"45\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"type\": \"date\",\n" +
            "    \"required\": true,\n" +
            "    \"showInGrid\": true,\n" +
            "    \"label\": \"Employment Date\",\n" +
            "    \"name\": \"employment-date\",\n" +
            "    \"className\": \"form-control\",\n" +
            "    \"validationType\": \"between\",\n" +
            "    \"min\": \"2000-10-01\",\n" +
            "    \"max\": \"2018-10-31\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"type\": \"date\",\n" +
            "    \"required\": true,\n" +
            "    \"showInGrid\": true,\n" +
            "    \"label\": \"Date  <\",\n" +
            "    \"name\": \"employment-date\",\n" +
            "    \"className\": \"form-control\",\n" +
            "    \"validationType\": \"<\",\n" +
            "    \"max\": \"2018-10-31\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"type\": \"date\",\n" +
            "    \"required\": true,\n" +
            "    \"showInGrid\": true,\n" +
            "    \"label\": \"Date  <=\",\n" +
            "    \"name\": \"employment-date\",\n" +
            "    \"className\": \"form-control\",\n" +
            "    \"validationType\": \"<=\",\n" +
            "    \"max\": \"2018-10-31\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"type\": \"date\",\n" +
            "    \"required\": true,\n" +
            "    \"showInGrid\": true,\n" +
            "    \"label\": \"Date >\",\n" +
            "    \"name\": \"employment-date\",\n" +
            "    \"className\": \"form-control\",\n" +
            "    \"validationType\": \">\",\n" +
            "    \"min\": \"2000-10-01\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"type\": \"date\",\n" +
            "    \"required\": true,\n" +
            "    \"showInGrid\": true,\n" +
            "    \"label\": \"Date >=\",\n" +
            "    \"name\": \"employment-date\",\n" +
            "    \"className\": \"form-control\",\n" +
            "    \"validationType\": \">=\",\n" +
            "    \"min\": \"2000-10-01\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"type\": \"datetime\",\n" +
            "    \"required\": true,\n" +
            "    \"label\": \"TestDate\",\n" +
            "    \"name\": \"testdate\",\n" +
            "    \"className\": \"form-control\",\n" +
            "    \"validationType\": \"between\",\n" +
            "    \"min\": \"2000-10-01T01:02\",\n" +
            "    \"max\": \"2018-10-31T23:55\"\n" +
            "  }\n" +
            "]";
}
