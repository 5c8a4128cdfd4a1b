// Stand-in for the app's server (the real one can't be had): everything it keeps, in memory.
package com.pelnenex.tag_tree.stubserver;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * The server's data. Nothing is fixed in the answers: every handler reads what earlier calls
 * stored. The only rows present at start are the four first-level tags of the fan-works tag tree
 * (日本, 国产, 欧美, 其他), the names that RegisterThreeActivity and SelectInterestActivity expect
 * from interest_load. Handlers run one at a time under this object's lock (StubServer takes it).
 */
public final class Store {

    /** An SMS code stays good this long. */
    static final long CODE_LIFETIME_MS = 10 * 60 * 1000L;

    private final SecureRandom random = new SecureRandom();

    // ---- accounts ----
    private final Map<String, User> users = new LinkedHashMap<>();      // uid -> user
    private final Map<String, String> sessions = new HashMap<>();       // token -> uid
    private final Map<String, SmsCode> smsCodes = new HashMap<>();      // phone -> last code sent
    private final Map<String, String> verified = new HashMap<>();       // phone -> purpose checked
    private long nextUid = 10001;

    // ---- content: rows named with the app's bean fields ----
    /** Works are numbered "FT1", "FT2" ...: the app takes a number starting with "FT" for a work's. */
    public final Table works = new Table("worksNo", "FT", 1);
    public final Table posts = new Table("postsId", 1);
    public final Table comments = new Table("commentId", 1);
    public final Table likes = new Table("likeId", 1);
    public final Table follows = new Table("followId", 1);
    public final Table tags = new Table("tagNo", 1);
    public final Table bookLists = new Table("booklistId", 1);
    public final Table notices = new Table("noticeId", 1);
    public final Table messages = new Table("messageId", 1);
    /** Start-page ads and banners (SlashBean / BannerBean image rows). */
    public final Table ads = new Table("id", 1);
    /** Further tables by name, made on first use (rows as in the tables above). */
    private final Map<String, Table> extraTables = new HashMap<>();

    public Table table(String name, String idField) {
        return extraTables.computeIfAbsent(name, n -> new Table(idField, 1));
    }

    /** Uploaded files by their name under files/. */
    public final Map<String, Upload> uploads = new LinkedHashMap<>();

    /** The avatar answered for a user who has set none (User.head), under files/. */
    public static final String DEFAULT_HEAD = "default-head.png";
    /** Its URL: files/DEFAULT_HEAD under the server's address (StubServer sets it). */
    String defaultHeadUrl = "files/" + DEFAULT_HEAD;

    public Store() {
        for (String name : new String[]{"日本", "国产", "欧美", "其他"}) {
            JsonObject tag = new JsonObject();
            tag.addProperty("tagName", name);
            tag.addProperty("tagFullName", name);
            tag.addProperty("tagRegion", "slash");
            tag.addProperty("tagType", "red");
            tag.addProperty("level", 1);
            tag.addProperty("parentNo", "");
            tags.insert(tag);
        }
        uploads.put(DEFAULT_HEAD, new Upload(DEFAULT_HEAD, "image/png", disc(), "", "head"));
    }

    /** A 64x64 PNG: a plain grey disc. */
    private static byte[] disc() {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                if ((x - 31.5) * (x - 31.5) + (y - 31.5) * (y - 31.5) <= 32 * 32) {
                    img.setRGB(x, y, 0xFFBDBDBD);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ================= users and sessions =================

    public static final class User {
        private final Store store;
        public final String uid;
        public String phone;
        public String areaCode;
        public String username;
        private String salt;
        private String passwordHash;
        public String headImg = "";
        public String isVip = "no";
        public String isAnswer = "no";
        public final long createTime = System.currentTimeMillis();
        /** The other profile fields (sex, occupation, signature ...) as the app names them. */
        public final JsonObject profile = new JsonObject();
        /** Tag numbers of the user's interests. */
        public final List<String> interests = new ArrayList<>();

        User(Store store, String uid, String phone) {
            this.store = store;
            this.uid = uid;
            this.phone = phone;
        }

        /**
         * The avatar as the server answers it: the one the user set, else the default avatar (the
         * app's letter list leaves out a conversation stored without an avatar).
         */
        public String head() {
            return headImg.isEmpty() ? store.defaultHeadUrl : headImg;
        }

        public boolean passwordIs(String password) {
            return passwordHash != null && passwordHash.equals(hash(salt, password));
        }

        /**
         * The user's summary in a row of an answer, under the field names the bean reads: id,
         * name, head, vip flag, head frame, name colour (a null name leaves that field out);
         * "" (isVip "no") for a missing user.
         */
        public static void summary(JsonObject o, User u, String id, String name, String head, String vip,
                                   String frame, String colour) {
            if (id != null) {
                o.addProperty(id, u == null ? "" : u.uid);
            }
            if (name != null) {
                o.addProperty(name, u == null ? "" : u.username);
            }
            if (head != null) {
                o.addProperty(head, u == null ? "" : u.head());
            }
            if (vip != null) {
                o.addProperty(vip, u == null ? "no" : u.isVip);
            }
            if (frame != null) {
                o.addProperty(frame, u == null ? "" : Table.s(u.profile, "headFrame"));
            }
            if (colour != null) {
                o.addProperty(colour, u == null ? "" : Table.s(u.profile, "nameColour"));
            }
        }

        /** LoginBean.BodyBean.DycxUserBean, with the session's token. */
        public JsonObject toDycxUser(String token) {
            JsonObject u = new JsonObject();
            u.addProperty("userId", uid);
            u.addProperty("token", token);
            u.addProperty("headImg", head());
            u.addProperty("isVip", isVip);
            u.addProperty("isAnswer", isAnswer);
            u.addProperty("username", username);
            u.addProperty("phone", phone);
            return u;
        }
    }

    public User createUser(String phone, String areaCode, String password, String username) {
        User user = new User(this, String.valueOf(nextUid++), phone);
        user.areaCode = areaCode;
        user.username = username == null || username.isEmpty() ? "用户" + user.uid : username;
        setPassword(user, password);
        users.put(user.uid, user);
        return user;
    }

    public void setPassword(User user, String password) {
        byte[] salt = new byte[8];
        random.nextBytes(salt);
        user.salt = hex(salt);
        user.passwordHash = hash(user.salt, password);
    }

    public User user(String uid) {
        return uid == null ? null : users.get(uid);
    }

    public User userByPhone(String phone) {
        for (User user : users.values()) {
            if (user.phone.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    public List<User> users() {
        return new ArrayList<>(users.values());
    }

    /** Opens a session for the user and returns its new token. */
    public String openSession(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user.uid);
        return token;
    }

    /** The user whose live session is (uid, token), or null. */
    public User session(String uid, String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        String owner = sessions.get(token);
        return owner != null && owner.equals(uid) ? users.get(owner) : null;
    }

    public void closeSession(String token) {
        sessions.remove(token);
    }

    // ================= SMS codes =================

    private static final class SmsCode {
        final String code;
        final long sentAt;

        SmsCode(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    /**
     * Makes a new 6-digit code for the phone, replacing any earlier one, and writes it to the log
     * where an SMS gateway would send it.
     */
    public String sendCode(String areaCode, String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new SmsCode(code, System.currentTimeMillis()));
        System.out.println("[stub-server] SMS to +" + areaCode + " " + phone + ": 验证码 " + code);
        return code;
    }

    /** The last code sent to the phone and still good (what the phone would have received), or null. */
    public String lastCode(String phone) {
        SmsCode sms = smsCodes.get(phone);
        return sms == null || expired(sms) ? null : sms.code;
    }

    /** True when code is the phone's live code; a matching code is used up. */
    public boolean useCode(String phone, String code) {
        SmsCode sms = smsCodes.get(phone);
        if (sms == null || expired(sms) || code == null || !sms.code.equals(code.trim())) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    private static boolean expired(SmsCode sms) {
        return System.currentTimeMillis() - sms.sentAt > CODE_LIFETIME_MS;
    }

    /** Records that the phone passed a code check for purpose ("register", "reset"). */
    public void markVerified(String phone, String purpose) {
        verified.put(phone, purpose);
    }

    /** True (once) when the phone passed a code check for purpose. */
    public boolean takeVerified(String phone, String purpose) {
        if (purpose.equals(verified.get(phone))) {
            verified.remove(phone);
            return true;
        }
        return false;
    }

    // ================= uploads =================

    public static final class Upload {
        public final String name;
        public final String contentType;
        public final byte[] bytes;
        public final String uid;
        public final String fileType;
        public final long createTime = System.currentTimeMillis();

        Upload(String name, String contentType, byte[] bytes, String uid, String fileType) {
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
            this.uid = uid;
            this.fileType = fileType;
        }
    }

    /** Keeps a file that the site's staff put under its own name (the documents: privacy.pdf ...). */
    public Upload putFile(String name, String contentType, byte[] bytes) {
        Upload upload = new Upload(name, contentType, bytes, "", "staff");
        uploads.put(name, upload);
        return upload;
    }

    /** Keeps the file under a new name (keeping the extension of fileName) and returns that name. */
    public Upload addUpload(String fileName, String contentType, byte[] bytes, String uid, String fileType) {
        String ext = "";
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        if (dot >= 0 && fileName.length() - dot <= 6) {
            ext = fileName.substring(dot).toLowerCase();
        }
        String name = (uploads.size() + 1) + "-" + UUID.randomUUID().toString().substring(0, 8) + ext;
        Upload upload = new Upload(name, contentType, bytes, uid, fileType);
        uploads.put(name, upload);
        return upload;
    }

    // ================= helpers =================

    private static String hash(String salt, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(salt.getBytes(StandardCharsets.UTF_8));
            return hex(md.digest((password == null ? "" : password).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
