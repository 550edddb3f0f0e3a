/*
 * The catalogue of the backend stand-in (BackendStandIn, which stands in for the app's backend):
 * the fixed data it loads from stubs/server/catalogue.json at start. Rows in the file are arrays;
 * the file's "_columns" entry names their columns.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Catalogue {
    private static final long DAY = 24L * 3600 * 1000;

    static final class Category {
        long id;
        String name;
        int scale;
    }

    static final class Teacher {
        long id;
        String realname;
        String introduction;
        long categoryId;
    }

    static final class Course {
        long id;
        String name;
        String description;
        Teacher teacher;
        long categoryId;
        final List<Video> videos = new ArrayList<>();
    }

    static final class Video {
        long id;
        String name;
        Course course;
        float price; // fen
        long added;  // epoch ms

        boolean free() {
            return price == 0;
        }
    }

    static final class Book {
        long id;
        Teacher teacher;
        String name;
        String author;
        String publisher;
    }

    static final class Banner {
        int type;
        String text;
    }

    static final class Hobby {
        int id;
        String name;
    }

    static final class SystemMessage {
        long id;
        String content;
        long added;
    }

    static final class TeacherMessage {
        long id;
        Teacher teacher;
        int count;
        final List<DialogLine> lines = new ArrayList<>();
    }

    static final class DialogLine {
        int type; // 0 the user's, 1 the teacher's
        String content;
        long sent;
    }

    final List<Category> teacherClasses = new ArrayList<>();
    final List<Category> courseClasses = new ArrayList<>();
    final Map<Long, Teacher> teachers = new LinkedHashMap<>();
    final Map<Long, Course> courses = new LinkedHashMap<>();
    final Map<Long, Video> videos = new LinkedHashMap<>();
    final List<Book> books = new ArrayList<>();
    final List<Banner> banners = new ArrayList<>();
    final Map<String, String[]> pages = new LinkedHashMap<>(); // file name -> title, text
    final List<String> hotWords = new ArrayList<>();
    final Map<Integer, Hobby> hobbies = new LinkedHashMap<>();
    final List<SystemMessage> systemMessages = new ArrayList<>();
    final List<TeacherMessage> teacherMessages = new ArrayList<>();
    float vipPrice;   // yuan
    int vipDiscount;  // percent

    static Catalogue load(Path file) throws IOException {
        JsonObject root = new JsonParser()
                .parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        Catalogue c = new Catalogue();
        long firstDay = day(root.get("first_day").getAsString());
        for (JsonArray r : rows(root, "teacher_classes")) c.teacherClasses.add(category(r));
        for (JsonArray r : rows(root, "course_classes")) c.courseClasses.add(category(r));
        for (JsonArray r : rows(root, "teachers")) {
            Teacher t = new Teacher();
            t.id = r.get(0).getAsLong();
            t.realname = r.get(1).getAsString();
            t.introduction = r.get(2).getAsString();
            t.categoryId = r.get(3).getAsLong();
            c.teachers.put(t.id, t);
        }
        for (JsonArray r : rows(root, "courses")) {
            Course k = new Course();
            k.id = r.get(0).getAsLong();
            k.name = r.get(1).getAsString();
            k.description = r.get(2).getAsString();
            k.teacher = c.teachers.get(r.get(3).getAsLong());
            k.categoryId = r.get(4).getAsLong();
            c.courses.put(k.id, k);
        }
        for (JsonArray r : rows(root, "videos")) {
            Video v = new Video();
            v.id = r.get(0).getAsLong();
            v.name = r.get(1).getAsString();
            v.course = c.courses.get(r.get(2).getAsLong());
            v.price = r.get(3).getAsFloat();
            v.added = firstDay + v.id * DAY;
            v.course.videos.add(v);
            c.videos.put(v.id, v);
        }
        for (JsonArray r : rows(root, "books")) {
            Book b = new Book();
            b.id = r.get(0).getAsLong();
            b.teacher = c.teachers.get(r.get(1).getAsLong());
            b.name = r.get(2).getAsString();
            b.author = r.get(3).getAsString();
            b.publisher = r.get(4).getAsString();
            c.books.add(b);
        }
        for (JsonArray r : rows(root, "banners")) {
            Banner b = new Banner();
            b.type = r.get(0).getAsInt();
            b.text = r.get(1).getAsString();
            c.banners.add(b);
        }
        for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("pages").entrySet()) {
            JsonArray p = e.getValue().getAsJsonArray();
            c.pages.put(e.getKey(), new String[]{p.get(0).getAsString(), p.get(1).getAsString()});
        }
        for (JsonElement w : root.getAsJsonArray("hot_words")) c.hotWords.add(w.getAsString());
        for (JsonArray r : rows(root, "hobbies")) {
            Hobby h = new Hobby();
            h.id = r.get(0).getAsInt();
            h.name = r.get(1).getAsString();
            c.hobbies.put(h.id, h);
        }
        for (JsonArray r : rows(root, "system_messages")) {
            SystemMessage m = new SystemMessage();
            m.id = r.get(0).getAsLong();
            m.content = r.get(1).getAsString();
            m.added = day(r.get(2).getAsString());
            c.systemMessages.add(m);
        }
        for (JsonArray r : rows(root, "teacher_messages")) {
            TeacherMessage m = new TeacherMessage();
            m.id = r.get(0).getAsLong();
            m.teacher = c.teachers.get(r.get(1).getAsLong());
            m.count = r.get(2).getAsInt();
            c.teacherMessages.add(m);
        }
        for (JsonArray r : rows(root, "dialogs")) {
            DialogLine l = new DialogLine();
            l.type = r.get(1).getAsInt();
            l.content = r.get(2).getAsString();
            l.sent = LocalDateTime.parse(r.get(3).getAsString().replace(' ', 'T'))
                    .toInstant(ZoneOffset.ofHours(8)).toEpochMilli();
            for (TeacherMessage m : c.teacherMessages) {
                if (m.teacher.id == r.get(0).getAsLong()) m.lines.add(l);
            }
        }
        JsonObject vip = root.getAsJsonObject("vip_price");
        c.vipPrice = vip.get("price").getAsFloat();
        c.vipDiscount = vip.get("discount").getAsInt();
        return c;
    }

    private static Category category(JsonArray r) {
        Category k = new Category();
        k.id = r.get(0).getAsLong();
        k.name = r.get(1).getAsString();
        k.scale = r.get(2).getAsInt();
        return k;
    }

    private static List<JsonArray> rows(JsonObject root, String name) {
        List<JsonArray> rows = new ArrayList<>();
        for (JsonElement e : root.getAsJsonArray(name)) rows.add(e.getAsJsonArray());
        return rows;
    }

    /** A "yyyy-MM-dd" day as epoch ms at its start in China's time zone. */
    private static long day(String text) {
        return LocalDate.parse(text).atStartOfDay(ZoneOffset.ofHours(8)).toInstant().toEpochMilli();
    }
}
