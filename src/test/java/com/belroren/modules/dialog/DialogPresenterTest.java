/*
 * Checks that DialogPresenter.group turns a flat list of dialog lines into one section per
 * calendar day. The lines are built as JSON with millisecond timestamps and parsed with the same
 * long-date Gson setup the app uses, so the timestamps follow the real parsing path. The test then
 * compares the section titles and the order of contents within each day.
 */
package com.belroren.modules.dialog;

import com.belroren.library.gson.GsonHelper;
import com.belroren.modules.vo.MessageVO;
import com.belroren.repository.models.response.DialogItem;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class DialogPresenterTest {

    /**
     * Lines given out of order over two days: a section a day, titled by its date, days and lines
     * in time order.
     */
    @Test
    public void linesAreGroupedByDayInTimeOrder() {
        // Traced through: c is on the 11th at 9:00, b on the 10th at 20:00, a on the 10th at 8:00,
        // and d on the 11th at 7:00.
        String json = "[" + line("c", 11, 9) + "," + line("b", 10, 20) + "," + line("a", 10, 8) + ","
                + line("d", 11, 7) + "]";
        // added_date is given in epoch milliseconds, which is why the long-date Gson is used here.
        MessageVO vo = DialogPresenter.group(Arrays.asList(
                GsonHelper.getLongDateGson().fromJson(json, DialogItem[].class)));

        assertEquals(Arrays.asList("2024-03-10", "2024-03-11"), vo.getSections());
        List<List<String>> contents = new ArrayList<>();
        for (List<DialogItem> day : vo.getItems()) {
            List<String> texts = new ArrayList<>();
            for (DialogItem item : day) {
                texts.add(item.getContent());
            }
            contents.add(texts);
        }
        // The 10th sorts to a (8:00) then b (20:00), and the 11th to d (7:00) then c (9:00),
        // whatever the input order.
        assertEquals(Arrays.asList(Arrays.asList("a", "b"), Arrays.asList("d", "c")), contents);
    }

    private static String line(String content, int dayOfMarch, int hour) {
        // Months in GregorianCalendar are zero-based, so 2 is March. The time is in the default
        // zone, which is the same zone the day grouping sees.
        long sent = new GregorianCalendar(2024, 2, dayOfMarch, hour, 0).getTimeInMillis();
        return "{\"type\":1,\"content\":\"" + content + "\",\"added_date\":" + sent + "}";
    }
}
