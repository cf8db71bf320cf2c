/*
 * Appends a quark_s signature parameter to URLs. The signature is a SHA-256 over a token list from
 * a JSON config stored through MMKVUtils under KEY_QUAEK_K_TP, with some slots overwritten by
 * hashes of tenant id, user id, path, normalized query and body. computeSignBs signs request URLs.
 * computeSignBsWebview first strips earlier signatures and the _qsrcapp marker, prepends _qrt=html
 * and normalizes the query with urlQuerySort, then signs the parts before and after '#'
 * separately; urlBottomTabshadowContext encodes shadow_context values before handing off to it.
 * The remaining helpers re-read and re-parse the same stored config on each call to report flags,
 * poll intervals and its age, and add AES decryption and hex digests.
 */
package com.belrivik.hybrid.platform.core.utils;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.bean.SignQuarkMKVInfo;
import com.google.gson.Gson;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class BsShaCryPto {
    /**
     * Five positions into tablePatch.p, used in the order tenant, user, path, query, body. The p
     * entry at each position, parsed as an int, is the index in tablePatch.t to overwrite; a
     * negative entry leaves that slot as stored.
     */
    private static int[] rule = {0, 1, 2, 4, 7};

    /**
     * Returns the URL unchanged when urlNeedQuark rejects it or no config is stored. Otherwise it
     * fills the t slots chosen through rule and p, joins every t entry in list order with no
     * separator, and appends the lowercase SHA-256 as quark_s. Any exception (a non-numeric p
     * entry, an index beyond t, a missing tablePatch) is caught before requestUrl is reassigned,
     * so the unsigned URL is returned.
     */
    public static String computeSignBs(String requestUrl, String uri, String searchQuery, String body, Boolean isHomeUrl) {
        if (!urlNeedQuark(requestUrl)) {
            return requestUrl;
        }
        // "" + tenantid on the lines below turns a null id into the text "null" before hashing, so
        // a missing id still yields a fixed digest.
        String tenantid = ModuleCore.getInstance().getTenantIdSign();
        String userid = ModuleCore.getInstance().getUserIdSign();
        StringBuffer needQuarkStr = new StringBuffer();
        try {
            String key_quaek_k_tp = MMKVUtils.getString(MMKVUtils.KEY.KEY_QUAEK_K_TP);
            if (TextUtils.isEmpty(key_quaek_k_tp)) {
                return requestUrl;
            }
            SignQuarkMKVInfo signQuarkMKVInfo = new Gson().fromJson(key_quaek_k_tp, SignQuarkMKVInfo.class);
            // tableList belongs to the object just parsed from JSON, so the set calls below change
            // only this call's copy and nothing carries over between calls.
            final ArrayList<String> tableList = signQuarkMKVInfo.tablePatch.t;
            final ArrayList<String> pt = signQuarkMKVInfo.tablePatch.p;
            if (requestUrl.contains("PageHome/Index")) {
                Log.i("AjaxInterceptor", "key_quaek_k_tp tablePatch loaded");
                Log.i("AjaxInterceptor", "tenantid-前:" + tenantid);
                Log.i("AjaxInterceptor", "userid-前:" + userid);
                Log.i("AjaxInterceptor", "uri-sha1前:" + uri);
                Log.i("AjaxInterceptor", "searchQuery-sha1前:" + searchQuery);
                Log.i("AjaxInterceptor", "tenantid:" + md5("" + tenantid).toLowerCase());
                Log.i("AjaxInterceptor", "userid:" + md5("" + userid).toLowerCase());
                Log.i("AjaxInterceptor", "uri:" + sha1(uri).toLowerCase());
                Log.i("AjaxInterceptor", "searchQuery:" + sha1(searchQuery).toLowerCase());
                Log.i("AjaxInterceptor", "newBody:" + md5(body).toLowerCase());
            }
            // Example: if p.get(0) is "3", t[3] becomes md5 of the tenant id; if it is "-1", t
            // keeps its stored value at every index.
            if (Integer.parseInt(pt.get(rule[0]))>-1) {
                tableList.set(Integer.parseInt(pt.get(rule[0])), md5("" + tenantid).toLowerCase());
            }

            if (Integer.parseInt(pt.get(rule[1]))>-1) {
                tableList.set(Integer.parseInt(pt.get(rule[1])), md5("" + userid).toLowerCase());
            }

            if (Integer.parseInt(pt.get(rule[2]))>-1) {
                tableList.set(Integer.parseInt(pt.get(rule[2])), sha1(uri).toLowerCase());
            }

            if (Integer.parseInt(pt.get(rule[3]))>-1) {
                tableList.set(Integer.parseInt(pt.get(rule[3])), sha1(searchQuery).toLowerCase());
            }

            if (Integer.parseInt(pt.get(rule[4]))>-1) {
                tableList.set(Integer.parseInt(pt.get(rule[4])), md5(body).toLowerCase());
            }
            for (String vt : tableList) {
                needQuarkStr.append(vt);
            }
            String quarkSign = sha256(needQuarkStr.toString()).toLowerCase();
            if (isHomeUrl) {
                if (requestUrl.contains("?")) {
                    String[] requestUrlSplit = requestUrl.split("\\?", 2);
                    if (requestUrlSplit.length > 1 && !requestUrlSplit[1].isEmpty()) {
                        requestUrl = requestUrlSplit[0] + "?quark_s=" + quarkSign + "&" + requestUrlSplit[1];
                    }
                }
            } else {
                if (requestUrl.contains("?")) {
                    // A URL ending in '&' becomes "...&&quark_s=S" here; the replace on the return
                    // line collapses that to a single '&'.
                    requestUrl = requestUrl + "&quark_s=" + quarkSign;
                } else {
                    requestUrl = requestUrl + "?quark_s=" + quarkSign;
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return requestUrl.replace("&&quark_s=", "&quark_s=");
    }

    /**
     * Renders the stack trace into a string framed by CRLF pairs, falling back to a fixed text if
     * writing or closing fails.
     */
    private static String ExceptionToString(Exception ex) {
        try {
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            ex.printStackTrace(printWriter);
            stringWriter.close();
            printWriter.close();
            return "\r\n" + stringWriter.toString() + "\r\n";
        } catch (Exception e) {
            return "ErrorInfoFromException";
        }
    }


    /**
     * Signs a page URL. It returns the input unchanged when signing is off (isQuaekSign) or when
     * isInValidSignformat matches. Without '#', the whole URL is signed once with its sorted
     * query. With '#', the part before and the part after are each signed separately with body "-"
     * and rejoined. Any exception returns whatever returnUrl held at that point.
     */
    public static String computeSignBsWebview(String webUrl) {
        String returnUrl = webUrl;
        try {
            if (!isQuaekSign()) {
                return returnUrl;
            }
            if (isInValidSignformat(webUrl)) {
                return returnUrl;
            }
            String url = urlWebRemoveQuark_s(webUrl);
            // Removes any leftover "quark_s" text, such as a bare name without '=', that
            // urlWebRemoveQuark_s does not match.
            returnUrl = url.replace("quark_s", "");
            returnUrl = urlWebAppendQRT((returnUrl));
            Boolean isSortWebQuery = true;//是否对webquery排序
            // Only split[0] and split[1] are used below, so text after a second '#' is not carried
            // into the result.
            String[] split = returnUrl.split("#");
            String urlPath = urlGetPath(returnUrl);
            // sortedQuery is used only in the no-fragment branch, as the query string that is
            // hashed.
            String sortedQuery = urlQuerySort(returnUrl, true);
            if (split.length > 1) {
                SignQuarkMKVInfo mkvQuaekSignInfo = getMkvQuaekSignInfo();
                String beforeStr = split[0];
                String beforeStrPath = urlGetPath((beforeStr));
                String beforeWebQuerySort = urlQuerySort(beforeStr, isSortWebQuery);
                String beforeWebQueryDefault = urlQueryDefault((beforeStr));

                String afterStr = split[1];
                Log.i("X5BasePageFragment","前url2:"+afterStr);
                String afterStrPath = urlGetPath((afterStr));
                String afterWebQuerySort = urlQuerySort(afterStr, isSortWebQuery);
                String afterWebQueryDefault = urlQueryDefault((afterStr));

                if (mkvQuaekSignInfo != null) {
                    if (mkvQuaekSignInfo.signQuarkSkInfo.mp != null) {
                        String beforePath = beforeStrPath.replaceFirst("/", "").toLowerCase();
                        if (beforePath.endsWith("/")) {
                            beforePath = beforePath.substring(0, beforePath.length() - 1);
                        }
                        if (mkvQuaekSignInfo.signQuarkSkInfo.mp.contains(beforePath.toLowerCase()) && !beforeWebQuerySort.toLowerCase().contains("metaObjName".toLowerCase())) {
                                // _qpt records which page kind the fragment path names; when it
                                // contains both names, detailpage wins because it is checked
                                // second.
                                if (afterStrPath.toLowerCase().contains("indexpage") || afterStrPath.toLowerCase().contains("detailpage")) {
                                    String _qpt = "";
                                    if (afterStrPath.toLowerCase().contains("indexpage")) {
                                        _qpt = "_qpt=indexpage";
                                    }
                                    if (afterStrPath.toLowerCase().contains("detailpage")) {
                                        _qpt = "_qpt=detailpage";
                                    }
                                    // "-" is urlQuerySort's marker for an empty query. In each
                                    // case, the fragment's query is moved in front of the before
                                    // query, behind _qpt, and afterWebQuerySort is set to "-"
                                    // whenever it held parameters. afterStr then becomes only its
                                    // path, so it has no '?' and is not signed at the url2 step.
                                    boolean equals = beforeWebQuerySort.equals("-");
                                    if (equals) {
                                        beforeWebQuerySort = _qpt + "&" + afterWebQuerySort;
                                        beforeWebQueryDefault = _qpt + "&" + afterWebQueryDefault;
                                        afterWebQuerySort = "-";
                                    } else {
                                        if (afterWebQuerySort.equals("-")) {
                                            beforeWebQuerySort = _qpt + "&" + beforeWebQuerySort;
                                            beforeWebQueryDefault = _qpt + "&" + beforeWebQueryDefault;
                                        } else {
                                            beforeWebQuerySort = _qpt + "&" + beforeWebQuerySort + "&" + afterWebQuerySort;
                                            beforeWebQueryDefault = _qpt + "&" + beforeWebQueryDefault + "&" + afterWebQueryDefault;
                                            afterWebQuerySort = "-";
                                        }
                                    }
                                    afterStr = afterStrPath;
                                }
                                Log.i("X5BasePageFragment", "querySort1:" + beforeWebQuerySort);
                                Log.i("X5BasePageFragment", "queryDefault1:" + beforeWebQueryDefault);
                                // Prefixing the path and '?' lets urlQuerySort parse the merged
                                // string again, so _qpt and the moved parameters land in sorted
                                // order in the text that is hashed.
                                beforeWebQuerySort = urlQuerySort(beforeStrPath + "?" + beforeWebQuerySort, isSortWebQuery);
                                Log.i("X5BasePageFragment", "querySort1重新排序:" + beforeWebQuerySort);
                                // The before URL gets the merged query in its original unsorted
                                // order; only the hashed string is sorted.
                                if (beforeStr.contains("?")) {
                                    String[] split1 = beforeStr.split("\\?");
                                    beforeStr = split1[0] + "?" + beforeWebQueryDefault;
                                } else {
                                    beforeStr = beforeStr + "?" + beforeWebQueryDefault;
                                }
                        }
                    }

                }

                Log.i("X5BasePageFragment", "前url1:" + beforeStr);

                // When the before query contains any of these three substrings, the before part is
                // signed with isHomeUrl true, so quark_s is put first in its query instead of
                // last.
                Boolean isKey = false;
                if (beforeWebQuerySort.contains("_k") || beforeWebQuerySort.contains("italentframe") || beforeWebQuerySort.contains("_restorehref")) {
                    isKey = true;
                }
                // The before part is rebuilt with its query re-encoded in original order
                // (urlQuerySort with false), then signed using its path and the sorted query.
                String url1 = computeSignBs(urlQuarkSortDefault1(beforeStr, urlQuerySort(beforeStr, false)), "" + beforeStrPath, beforeWebQuerySort, "-", isKey);
                String url2 = afterStr;
                if (afterStr.contains("?")) {
                    // The fragment part is signed only while it still has a query; otherwise it is
                    // copied unchanged.
                    url2 = computeSignBs(urlQuarkSortDefault1(afterStr, urlQuerySort(afterStr, false)), "" + afterStrPath, afterWebQuerySort, "-", false);
                }
                Log.i("X5BasePageFragment", "加签后url1:" + url1);
                Log.i("X5BasePageFragment", "加签后url2:" + url2);

                returnUrl = url1 + "#" + url2;
            } else {
                // With isSort false, parameter order stays as written but values are re-encoded.
                // urlQuarkSortDefault1 puts that query into the URL, and the sorted form is what
                // gets hashed.
                String querySort = urlQuerySort(returnUrl, false);

                returnUrl = urlQuarkSortDefault1(returnUrl, querySort);
                returnUrl = computeSignBs(returnUrl, "" + urlPath, sortedQuery, "-", false);
            }
            Log.i("X5BasePageFragment", "加签后完整url:" + returnUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnUrl;

    }

    /**
     * Returns the raw text between the first and second '?', with no decoding or reordering. If
     * there is no '?' or nothing follows it, the Uri fallback rebuilds the query from the parsed
     * names; with no names, it returns "-".
     */
    public static String urlQueryDefault(String webUrl) {

        String webUrlNew = webUrl;
        if (!webUrl.toLowerCase().startsWith("http")) {
            webUrlNew = "https://" + webUrl;
        }
        if (webUrlNew.contains("?")) {
            String[] split = webUrlNew.split("\\?");
            if (split.length > 1) {
                return split[1];
            }
        }

        Uri uri = Uri.parse((webUrlNew));
        List<String> list = new ArrayList<>(uri.getQueryParameterNames());

        StringBuffer query = new StringBuffer();
        for (String name : list) {
            String value = uri.getQueryParameter(name);
            query.append("&");
            // A parameter written without '=' keeps its bare name, so "a?flag&x=1" is rebuilt as
            // "flag&x=1" rather than "flag=&x=1".
            if (webUrl.contains(name + "=") || webUrl.contains(name + " =")) {
                query.append(name + "=" + value);
            } else {
                query.append(name);
            }
        }

        String value = query.toString().replaceFirst("&", "");
        if (TextUtils.isEmpty(value)) {
            value = "-";
        }
        return value;
    }

    public static String urlGetPath(String webUrl) {
        String webUrlNew = webUrl;
        if (!webUrl.toLowerCase().startsWith("http")) {
            webUrlNew = "https://" + webUrl;
        }
        Uri uri = Uri.parse((webUrlNew));
        return uri.getPath();
    }


    /**
     * Replaces everything after the first '?' with sortQuery, e.g. "h/a?b=2&a=1" with "a=1&b=2"
     * gives "h/a?a=1&b=2". A "-" query or a URL with no '?' is returned unchanged, and text after
     * a second '?' is dropped.
     */
    public static String urlQuarkSortDefault1(String webUrl, String sortQuery) {
        if (sortQuery.equals("-")) {
            return webUrl;
        }
        String webUrlNew = webUrl;
        if (webUrlNew.contains("?")) {
            String[] split = webUrlNew.split("\\?");
            return split[0] + "?" + sortQuery;
        }
        return webUrl;
    }

    /**
     * Keeps the parameter order of webUrl, but takes each value as raw text from sortQuery through
     * subStringByName. When webUrl has no '?', value is never set and the result is an empty
     * string.
     */
    public static String urlQuarkSortDefault(String webUrl, String sortQuery) {
        if (sortQuery.equals("-")) {
            return webUrl;
        }
        String webUrlNew = webUrl;
        if (!webUrlNew.toLowerCase().startsWith("http")) {
            webUrlNew = "https://" + webUrl;
        }
        String value = "";
        if (webUrlNew.contains("?")) {
            String[] split = webUrl.split("\\?");
            value = split[0] + "?" + sortQuery;
        }

        Uri uri = Uri.parse((webUrlNew));
        List<String> list = new ArrayList<>(uri.getQueryParameterNames());

        StringBuffer query = new StringBuffer();
        for (String name : list) {
            String value1 = subStringByName(name, value);

            query.append("&");
            if (webUrl.contains(name + "=") || webUrl.contains(name + " =")) {
                query.append(name + "=" + value1);
            } else {
                query.append(name);
            }
        }

        String value1 = query.toString().replaceFirst("&", "");
        if (webUrl.contains("?")) {
            String[] split = webUrl.split("\\?");
            value = split[0] + "?" + value1;
        }
        return value;
    }

    /**
     * Builds a canonical query. It takes the names Uri.parse reports, sorts them in String order
     * when isSort is true (uppercase before lowercase), and reads only the first value of each
     * name. Each value is re-encoded under the rules below, bare names stay bare, and an empty
     * result becomes "-". Example: "h/p?b=x%20y&a=1" with sorting gives "a=1&b=x%20y".
     */
    public static String urlQuerySort(String webUrl, Boolean isSort) {
        String webUrlNew = webUrl;
        if (!webUrl.toLowerCase().startsWith("http")) {
            webUrlNew = "https://" + webUrl;
        }
        Uri uri = Uri.parse(webUrlNew);
        ArrayList<String> list_;
        list_ = new ArrayList<>(uri.getQueryParameterNames());
        //按字典顺序排序
        if (isSort) {
            Collections.sort(list_);
        }

        // Passing the names through a LinkedHashSet removes duplicates while keeping the current
        // order, so each name is written once.
        List<String> list = new ArrayList<>(new LinkedHashSet(list_));

        StringBuffer query = new StringBuffer();
        for (String name : list) {
            String value = uri.getQueryParameter(name);

            if (webUrlNew.contains("SignRedirect")) {
                Log.i("X5BasePageFragment", "前url:" + webUrl);
                Log.i("X5BasePageFragment", "前value:" + value);
            }

            // oldValue keeps the decoded value for the checks below after value has been replaced
            // or encoded.
            String oldValue = value;
            try {
                boolean needEncode = true;
                //以http开头的参数值取url中的原始文本，与解码后的值不一致时不再编码
                if (value.startsWith("http")) {
                    value = subStringByName(name, webUrl);
                    if (!oldValue.equals(value)) {
                        needEncode = false;
                    }
                }
                //参数值为?时不编码
                if (oldValue.equals("?")) {
                    needEncode = false;
                }
                if (needEncode) {
                    // URLEncoder uses form encoding, which writes spaces as '+'; the next replace
                    // turns those into %20.
                    value = URLEncoder.encode(value, "UTF-8");

                    value = value.replace("+", "%20");
                    value = value.replace("\"", "%22");

                    if (webUrl.contains("?")) {
                        // test is the original query text between the first and second '?', used
                        // to decide which encoded characters to undo.
                        String test = webUrl.split("\\?")[1];
                        //原url中带有":"或","时保留这些字符
                        if (test.contains(":") || test.contains(",")) {
                            // shadow_context always gets ':' and ',' back when the query has
                            // either one; other parameters get back only the characters their
                            // decoded value contains.
                            if (name.equals("shadow_context")) {
                                value = value.replace("%3A", ":");
                                value = value.replace("%2C", ",");
                            } else {
                                if (oldValue.contains(",")) {
                                    value = value.replace("%2C", ",");
                                }
                                if (oldValue.contains(":")) {
                                    value = value.replace("%3A", ":");
                                }
                            }
                        }
                        // Encoded slashes are undone unless the original query already used %2F,
                        // so an already-encoded query keeps %2F.
                        if (!test.contains("%2F")) {
                            value = value.replace("%2F", "/");
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            query.append("&");
            if (webUrl.contains(name + "=") || webUrl.contains(name + " =")) {
                query.append(name + "=" + value);
            } else {
                query.append(name);
            }
        }

        String value = query.toString().replaceFirst("&", "");
        if (TextUtils.isEmpty(value)) {
            value = "-";
        }
        return value;
    }

    public static boolean isContainsChinese(String str) {
        Pattern pattern = Pattern.compile("[\\u4e00-\\u9fa5]");
        Matcher matcher = pattern.matcher(str);
        return matcher.find();
    }

    /**
     * Returns the text between name plus one following character and the next '&' or '#'. For name
     * "x" in "a?x=1&y=2", start is 2 and end is 5, giving "1". The first occurrence of name right
     * after '?' or '&' and followed by '=' is used, else the first occurrence anywhere.
     */
    public static String subStringByName(String name, String webUrl) {
        int start = webUrl.indexOf(name);
        int paramStart = webUrl.indexOf("?" + name + "=");
        int andStart = webUrl.indexOf("&" + name + "=");
        if (paramStart == -1 || (andStart != -1 && andStart < paramStart)) {
            paramStart = andStart;
        }
        if (paramStart != -1) {
            start = paramStart + 1;
        }
        int end = webUrl.indexOf("&", start);
        if (webUrl.contains("#")) {
            int hashTagIndex = webUrl.indexOf("#", start);
            if (hashTagIndex != -1) {
                // When no '&' follows, end is -1 and Math.min keeps -1, so the next check falls
                // back to the '#'. Example: "a?x=1#f" for x gives end 5 and value "1".
                end = Math.min(hashTagIndex, end);//取较小值
                if (end == -1) {
                    end = hashTagIndex;
                }
            }
        } else if (end == -1) {
            end = webUrl.length();
        }
        String value = webUrl.substring(start + name.length() + 1, end);
        return value;
    }

    public static String md5(final String text) {
        try {
            byte[] input = text.getBytes();
            //返回指定摘要算法 MD5 实现的 MessageDigest 对象。
            MessageDigest md = MessageDigest.getInstance("MD5");
            // 将input字节数组数据进行阶段性摘要
            md.update(input);
            //获取摘要哈希值
            byte[] digest = md.digest();
            // Masking gives 0 to 255, and OR-ing 0x100 forces three hex digits; substring(1, 3)
            // drops the leading 1. Example: byte 0x0A becomes 0x10A, "10a", then "0a". getBytes
            // uses the platform default charset.
            StringBuilder stringBuilder = new StringBuilder();
            for (byte b : digest) {
                int foo = b & 0xFF;
                foo = foo | 0x100;
                String md5Temp = Integer.toHexString(foo).substring(1, 3);
                stringBuilder.append(md5Temp);
            }
            return stringBuilder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String sha1(String text) {

        MessageDigest messageDigest;
        try {
            byte[] input = text.getBytes();
            //返回指定摘要算法 SHA1 实现的 MessageDigest 对象。
            messageDigest = MessageDigest.getInstance("SHA1");
            // 将input字节数组数据进行阶段性摘要
            messageDigest.update(input);
            //获取摘要哈希值
            byte[] digest = messageDigest.digest();
            // For a Byte argument, Formatter's %02x adds 256 to negative values, so each byte
            // gives two lowercase digits, e.g. -1 gives "ff".
            StringBuilder stringBuilder = new StringBuilder();
            for (byte b : digest) {
                stringBuilder.append(String.format("%02x", b));
            }
            return stringBuilder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String sha256(String needQuarkStr) {
        MessageDigest messageDigest;
        try {
            byte[] input = needQuarkStr.getBytes();
            //返回指定摘要算法 SHA-256 实现的 MessageDigest 对象。
            messageDigest = MessageDigest.getInstance("SHA-256");
            // 将input字节数组数据进行阶段性摘要
            messageDigest.update(input);
            //获取摘要哈希值
            byte[] digest = messageDigest.digest();
            // Same byte-to-hex rule as sha1; the output is 64 lowercase hex characters, which
            // computeSignBs uses as the quark_s value.
            StringBuilder stringBuilder = new StringBuilder();
            for (byte b : digest) {
                stringBuilder.append(String.format("%02x", b));
            }
            return stringBuilder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Key, IV and ciphertext are all Base64 text. The IV must be 16 bytes and the key 16, 24 or 32
     * bytes for AES. Any failure, including bad Base64 or bad padding, returns the text of an
     * empty JSON object "{}" rather than throwing.
     */
    public static String decrypt(String content, String ke, String iv) throws Exception {
        try {
            byte[] keyByte = Base64.decode(ke.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            byte[] ivByte = Base64.decode(iv.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            byte[] contentByte = Base64.decode(content.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            Key sKeySpec = new SecretKeySpec(keyByte, "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(ivByte);
            cipher.init(Cipher.DECRYPT_MODE, sKeySpec, ivParameterSpec);
            byte[] decrypted = cipher.doFinal(contentByte);
            String s = new String(decrypted, StandardCharsets.UTF_8);
            return s;
        } catch (Exception e) {
            e.printStackTrace();
            return "{}";
        }


    }

    /**
     * Returns the smaller of tablePatch.pt and tablePatch.l, in seconds, converted to
     * milliseconds. Example: pt 600 and l 300 give 300000. Any exception, such as a null info or
     * tablePatch, gives 300000 (five minutes).
     */
    public static Long getNextPollTime(SignQuarkMKVInfo signQuarkMKVInfo) {
        Long pollTime = 0L;
        try {
            long tablePatch_pt = signQuarkMKVInfo.tablePatch.pt;
            long tablePatch_l = signQuarkMKVInfo.tablePatch.l;

            long pollTime_Second = tablePatch_pt > tablePatch_l ? tablePatch_l : tablePatch_pt;

            pollTime = pollTime_Second * 1000L;
        } catch (Exception ex) {
            //如果解析错误,默认5分钟请求一次
            pollTime = (60 * 5) * 1000L;
        }
        return pollTime;
    }

    /**
     * Removes the first "quark_s=..." segment up to the next '&' or '#', replacing every copy of
     * that exact text. The separator before it stays: "a?quark_s=x&b=1" becomes "a?&b=1" and
     * "a?b=1&quark_s=x" becomes "a?b=1&". It then strips the _qsrcapp marker and recurses while
     * "quark_s=" remains.
     */
    public static String urlWebRemoveQuark_s(String webUrl) {
        String url = webUrl;
        if (url.contains("quark_s=")) {
            int start = url.indexOf("quark_s=");
            int end = url.indexOf("&", start);
            if (url.contains("#")) {
                int hashTagIndex = url.indexOf("#", start);
                if (hashTagIndex != -1) {
                    end = Math.min(hashTagIndex, end);//取较小值
                    if (end == -1) {
                        end = hashTagIndex;
                    }
                }
            }
            if (end == -1) {
                end = url.length();
            }
            String substring = url.substring(start, end);
            url = url.replace(substring, "");
            url = url.replace("&&", "&");
        }

        // The three forms are handled in this order: a trailing or middle "&" form first, then a
        // first-parameter form followed by '&', then a lone first parameter. The last two keep the
        // '?'.
        if (url.contains("&_qsrcapp=ITalentApp")) {
            url = url.replace("&_qsrcapp=ITalentApp", "");
        }

        if (url.contains("?_qsrcapp=ITalentApp&")) {
            url = url.replace("_qsrcapp=ITalentApp&", "");
        }

        if (url.contains("?_qsrcapp=ITalentApp")) {
            url = url.replace("_qsrcapp=ITalentApp", "");
        }



        if (url.contains("quark_s=")) {
            url = urlWebRemoveQuark_s(url);
        }

        return url;
    }

    /**
     * Inserts _qrt=html as the first query parameter unless it already appears anywhere. "h/a?x=1"
     * gives "h/a?_qrt=html&x=1", and "h/a" gives "h/a?_qrt=html". The split is at the first '?'
     * even if that is inside a fragment.
     */
    public static String urlWebAppendQRT(String webUrl) {
        String x = webUrl;
        if (!x.contains("_qrt=html")) {
            if (x.contains("?")) {
                String[] s1 = x.split("\\?", 2);
                if (TextUtils.isEmpty(s1[1])) {
                    x = s1[0] + "?_qrt=html";
                } else {
                    x = s1[0] + "?_qrt=html&" + s1[1];
                }
                Log.i("url1111", "url1:" + x);
            } else {
                x += "?_qrt=html";
            }
        }
        return x;
    }

    /**
     * Appends the _qsrcapp marker, which urlWebRemoveQuark_s strips again before signing.
     */
    public static String urlAppendQsrcApp(String webUrl) {
        if (webUrl.contains("?")) {
            webUrl = webUrl + "&_qsrcapp=ITalentApp";
        } else {
            webUrl = webUrl + "?_qsrcapp=ITalentApp";
        }
        return webUrl;
    }

    /**
     * Only URLs containing "/mrest" get vt from the stored config appended. Without a parsed
     * config holding signQuarkSkInfo, or if parsing throws, the URL is returned unchanged.
     */
    public static String urlAppendVt(String webUrl) {
        try {
            if (webUrl.contains("/mrest")) {
                String key_quaek_k_tp = MMKVUtils.getString(MMKVUtils.KEY.KEY_QUAEK_K_TP);
                SignQuarkMKVInfo signQuarkMKVInfo = new Gson().fromJson(key_quaek_k_tp, SignQuarkMKVInfo.class);
                if (signQuarkMKVInfo != null && signQuarkMKVInfo.signQuarkSkInfo != null) {
                    if (webUrl.contains("?")) {
                        webUrl = webUrl + "&vt=" + signQuarkMKVInfo.signQuarkSkInfo.vt;
                    } else {
                        webUrl = webUrl + "?vt=" + signQuarkMKVInfo.signQuarkSkInfo.vt;
                    }
                }
            }

        } catch (Exception ec) {
            ec.printStackTrace();
        }
        return webUrl;
    }

    public static String urlBottomTabshadowContext(String returnUrl) {
        try {
            if (!isQuaekSign()) {
                return returnUrl;
            }
            String webUrlNew = returnUrl;
            if (!returnUrl.toLowerCase().startsWith("http")) {
                webUrlNew = "https:" + returnUrl;
            }
            returnUrl = webUrlNew;

            String url1 = returnUrl;
            String url2 = returnUrl;
            // split[1] needs text after '#'. A URL ending in '#' throws here, and the catch
            // returns the prefixed URL unsigned.
            if (returnUrl.contains("#")) {
                String[] split = webUrlNew.split("#");
                url1 = split[0];
                url2 = split[1];
                if (url1.contains("shadow_context={")) {
                    String shadowUrlEncode = "";
                    String shadowUrl = Uri.parse(url1).getQueryParameter("shadow_context");
                    shadowUrlEncode = URLEncoder.encode(shadowUrl, "UTF-8");
                    // The replace only matches when the raw text equals the decoded value. If
                    // decoding changed it, nothing is replaced and the part keeps its original
                    // text.
                    url1 = url1.replace("shadow_context=" + shadowUrl, "shadow_context=" + shadowUrlEncode);
                }

                if (url2.contains("shadow_context={")) {
                    String shadowUrlEncode = "";
                    String url2New = url2;
                    if (!url2.toLowerCase().startsWith("http")) {
                        url2New = "https:" + url2;
                    }
                    String shadowUrl = Uri.parse(url2New).getQueryParameter("shadow_context");
                    shadowUrlEncode = URLEncoder.encode(shadowUrl, "UTF-8");
                    url2 = url2.replace("shadow_context=" + shadowUrl, "shadow_context=" + shadowUrlEncode);

                }
                returnUrl = url1 + "#" + url2;
            } else {
                if (returnUrl.contains("shadow_context={")) {
                    Uri uri = Uri.parse((returnUrl));
                    String value = uri.getQueryParameter("shadow_context");
                    String value_qsrcApp = URLEncoder.encode(value, "UTF-8");
                    returnUrl = returnUrl.replace("shadow_context=" + value, "shadow_context=" + value_qsrcApp);
                }
            }
            returnUrl = computeSignBsWebview(returnUrl);
            return returnUrl;

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return returnUrl;
    }


    /**
     * Returns the io flag of the stored config. It returns false when nothing is stored, when
     * signQuarkSkInfo is absent, or when parsing throws.
     */
    public static Boolean isQuaekSign() {
        try {
            String key_quaek_k_tp = MMKVUtils.getString(MMKVUtils.KEY.KEY_QUAEK_K_TP);
            SignQuarkMKVInfo signQuarkMKVInfo = new Gson().fromJson(key_quaek_k_tp, SignQuarkMKVInfo.class);
            if (signQuarkMKVInfo != null && signQuarkMKVInfo.signQuarkSkInfo != null) {
                return signQuarkMKVInfo.signQuarkSkInfo.io;
            }
        } catch (Exception ec) {
            ec.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * Same lookup as isQuaekSign, but returns the ib flag.
     */
    public static Boolean isQuaekIntercept() {
        try {
            String key_quaek_k_tp = MMKVUtils.getString(MMKVUtils.KEY.KEY_QUAEK_K_TP);
            SignQuarkMKVInfo signQuarkMKVInfo = new Gson().fromJson(key_quaek_k_tp, SignQuarkMKVInfo.class);
            if (signQuarkMKVInfo != null && signQuarkMKVInfo.signQuarkSkInfo != null) {
                return signQuarkMKVInfo.signQuarkSkInfo.ib;
            }
        } catch (Exception ec) {
            ec.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * Returns true only when the stored config has signQuarkSkInfo and a non-empty tablePatch.p;
     * otherwise false.
     */
    public static Boolean isNullTablePatch() {
        try {
            String key_quaek_k_tp = MMKVUtils.getString(MMKVUtils.KEY.KEY_QUAEK_K_TP);
            SignQuarkMKVInfo signQuarkMKVInfo = new Gson().fromJson(key_quaek_k_tp, SignQuarkMKVInfo.class);
            if (signQuarkMKVInfo != null && signQuarkMKVInfo.signQuarkSkInfo != null) {
                if (signQuarkMKVInfo.tablePatch != null && signQuarkMKVInfo.tablePatch.p != null && signQuarkMKVInfo.tablePatch.p.size() > 0) {
                    return true;
                }
            }
        } catch (Exception ec) {
            ec.printStackTrace();
            return false;
        }
        return false;
    }


    /**
     * The four substrings exclude those URLs from signing in computeSignBs, which returns them
     * unchanged.
     */
    public static Boolean urlNeedQuark(String url) {
        if (url.contains("/quark/s/k") || url.contains("/quark/s/tp") || url.contains("api/ErrorTracker") || url.contains("/RemindV2/Get")) {
            return false;
        }
        return true;
    }

    /**
     * Returns the parsed config only when signQuarkSkInfo is present, so callers that get non-null
     * can read signQuarkSkInfo without another check.
     */
    public static SignQuarkMKVInfo getMkvQuaekSignInfo() {
        SignQuarkMKVInfo signQuarkMKVInfo = null;
        try {
            String key_quaek_k_tp = MMKVUtils.getString(MMKVUtils.KEY.KEY_QUAEK_K_TP);
            signQuarkMKVInfo = new Gson().fromJson(key_quaek_k_tp, SignQuarkMKVInfo.class);
            if (signQuarkMKVInfo != null && signQuarkMKVInfo.signQuarkSkInfo != null) {
                return signQuarkMKVInfo;
            }
        } catch (Exception ec) {
            ec.printStackTrace();
            return null;
        }
        return null;
    }


    /**
     * find matches anywhere in str, so prefix checks must anchor their pattern with '^'.
     */
    public static boolean inValidRegular(String str, String regExp) {
        /*
         * 通过正则表达式获取正则表达式描述的规则对象
         */
        Pattern pattern = Pattern.compile(regExp);

        /*
         * 正则表达式最主要的功能就是用于字符串匹配.
         */
        Matcher matcher = pattern.matcher(str);

        /*
         * 调用了Matcher对象的find方法进行匹配依赖.
         * 只要在字符串中找到符合规则的子串下面的方法就会返回true.
         */
        boolean b = matcher.find();

        return b;
    }


    /**
     * The input is trimmed first. The checks are case-sensitive: javascript: and data: schemes,
     * hosts starting with dfiles. or docpreview. with an optional http or https scheme, and paths
     * ending in .css or .js.
     */
    public static boolean isInValidSignformat(String webUrl) {
        webUrl = webUrl.trim();
        boolean z1 = inValidRegular(webUrl, "^javascript");
        boolean z2 = inValidRegular(webUrl, "^data:");
        boolean z3 = inValidRegular(webUrl, "^(https?:)?\\/\\/dfiles\\.");
        boolean z4 = inValidRegular(webUrl, "^(https?:)?\\/\\/docpreview\\.");
        return webUrl.endsWith(".css") || webUrl.endsWith(".js") || z1 || z2 || z3 || z4;
    }

    /**
     * //N毫秒内不重新调取signurl
     *
     * @param resetSignQuerkTimeSpan 毫秒
     */
    public static boolean isNeedRerequestQuark(Long resetSignQuerkTimeSpan) {
        // Returns true only when a config is stored and its preSaveTime is less than the given
        // span before now. Example: saved 1000 ms ago with span 5000 gives true. No config or a
        // parse error gives false.
        try {
            String key_quaek_k_tp = MMKVUtils.getString(MMKVUtils.KEY.KEY_QUAEK_K_TP);
            SignQuarkMKVInfo signQuarkMKVInfo = new Gson().fromJson(key_quaek_k_tp, SignQuarkMKVInfo.class);
            if (signQuarkMKVInfo != null && (System.currentTimeMillis() - signQuarkMKVInfo.preSaveTime) < resetSignQuerkTimeSpan) {
                return true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * 判断保存的signurl是否已超过指定时长
     *
     * @param resetSignQuerkTimeSpan 毫秒
     */
    public static boolean is0verdueQuark(Long resetSignQuerkTimeSpan) {
        // Uses a strict greater-than, so an age exactly equal to the span makes both this and
        // isNeedRerequestQuark return false.
        try {
            String key_quaek_k_tp = MMKVUtils.getString(MMKVUtils.KEY.KEY_QUAEK_K_TP);
            SignQuarkMKVInfo signQuarkMKVInfo = new Gson().fromJson(key_quaek_k_tp, SignQuarkMKVInfo.class);
            if (signQuarkMKVInfo != null && (System.currentTimeMillis() - signQuarkMKVInfo.preSaveTime) > resetSignQuerkTimeSpan) {
                return true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }
    /**
     * Like is0verdueQuark, but the limit is signQuarkSkInfo.tl in seconds, converted to
     * milliseconds; e.g. tl 60 means older than 60000 ms.
     */
    public static boolean is0verdueQuarkTl() {
        try {
            String key_quaek_k_tp = MMKVUtils.getString(MMKVUtils.KEY.KEY_QUAEK_K_TP);
            SignQuarkMKVInfo signQuarkMKVInfo = new Gson().fromJson(key_quaek_k_tp, SignQuarkMKVInfo.class);
            if (signQuarkMKVInfo != null && signQuarkMKVInfo.signQuarkSkInfo!=null&&(System.currentTimeMillis() - signQuarkMKVInfo.preSaveTime) > signQuarkMKVInfo.signQuarkSkInfo.tl * 1000L) {
                return true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }
}
