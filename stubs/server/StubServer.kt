// Stands in for the app's backend (MainApi; the real server cannot be had) and, as a plain
// stand-in, for the vivo and xiaomi ad platforms (AdBehaviorApi): an HTTP server on this machine
// (OkHttp's MockWebServer) with in-memory accounts, SMS codes, addresses, debts and uploads. What
// it serves as data (area tree, organizations, home page, documents, hot line, legal managers)
// is read from stubs/server/stub-data.json (or the file the system property zwcz.stubData names).
// Run alone: main(port), default 8866; the app finds it through the system property zwcz.server.
package server

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.welmeria.zwcz.base.model.AboutUsData
import com.welmeria.zwcz.base.model.AccountData
import com.welmeria.zwcz.base.model.BaseListData
import com.welmeria.zwcz.base.model.DebtInfoData
import com.welmeria.zwcz.base.model.DebtRecordData
import com.welmeria.zwcz.base.model.OfficePhoneData
import com.welmeria.zwcz.base.model.OrganizationData
import com.welmeria.zwcz.base.model.PrivacyData
import com.welmeria.zwcz.base.model.ProvinceData
import com.welmeria.zwcz.base.model.QrCodeData
import com.welmeria.zwcz.base.model.UploadImageData
import com.welmeria.zwcz.base.model.UserAddressData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import util.SignatureUtils
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.URLDecoder
import java.nio.file.Files
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import javax.imageio.ImageIO

class StubServer(dataFile: File = File(System.getProperty("zwcz.stubData") ?: "stubs/server/stub-data.json")) {
    private val gson = Gson()
    private val data: JsonObject = JsonParser.parseString(dataFile.readText()).asJsonObject
    private val areas = gson.fromJson(data["areas"], Array<ProvinceData>::class.java).toList()
    private val web = MockWebServer()
    private val uploadDir: File = Files.createTempDirectory("zwcz-uploads").toFile()
    private val random = SecureRandom()
    private var nextId = 1
    private val codes = HashMap<String, String>()
    private val accounts = HashMap<String, Account>() // by mobile
    private val tokens = HashMap<String, Account>()
    private val ads = mutableListOf<String>()

    private class Account(val id: Int, val mobile: String) {
        var loginCount = 0
        val addresses = mutableListOf<UserAddressData>() // newest first
        val batches = mutableListOf<Batch>() // newest first
    }

    private class Batch(val id: Int, val type: Int, val time: String, val debts: List<DebtInfoData>)

    private class Fail(val status: Int, message: String) : Exception(message)

    /** Each ad-platform upload received: "METHOD path body". */
    val adUploads: List<String> get() = synchronized(this) { ads.toList() }

    /** The last SMS code sent to this number and not yet used. */
    fun smsCode(phone: String): String? = synchronized(this) { codes[phone] }

    /** Starts on the loopback interface (0 = a free port) and returns the base URL for zwcz.server. */
    fun start(port: Int = 0): String {
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = handle(request)
        }
        web.start(InetAddress.getLoopbackAddress(), port)
        return web.url("/").toString()
    }

    fun shutdown() {
        web.shutdown()
        uploadDir.deleteRecursively()
    }

    @Synchronized
    private fun handle(req: RecordedRequest): MockResponse {
        val url = req.requestUrl!!
        val path = url.encodedPath
        val base = "http://${req.getHeader("Host")}/"
        val type = req.getHeader("Content-Type").orEmpty()
        val body = if (type.startsWith("multipart/")) "" else req.body.readUtf8()
        val form = if (!type.startsWith("application/x-www-form-urlencoded")) emptyMap() else
            body.split('&').filter { it.isNotEmpty() }.associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }
        fun param(name: String) = form[name] ?: url.queryParameter(name)
        fun need(name: String, label: String) = param(name)?.takeIf { it.isNotBlank() } ?: fail("请填写$label")
        fun int(name: String) = param(name)?.toIntOrNull()
        fun account() = req.getHeader("token")?.let { tokens[it] } ?: fail("请先登录", 401)
        fun served(key: String): JsonElement = JsonParser.parseString(data[key].toString().replace("{server}", base))
        return try {
            when {
                path == "/api/login/code" -> {
                    val mobile = checkMobile(need("mobile", "手机号"))
                    if (param("sign") != SignatureUtils.sign(mobile)) fail("签名错误")
                    val code = "%06d".format(random.nextInt(1_000_000))
                    codes[mobile] = code
                    // The code is only printed to this process's output and kept for smsCode(); no
                    // text message is sent, whereas a real SMS login backend delivers the code to
                    // the phone.
                    println("[SMS] $mobile 您的验证码是 $code")
                    ok("验证码已发送", "验证码已发送")
                }
                path == "/api/login/phone" -> {
                    val mobile = checkMobile(need("mobile", "手机号"))
                    if (codes[mobile] != need("code", "验证码")) fail("验证码错误")
                    codes.remove(mobile)
                    ok(login(mobile))
                }
                path == "/api/login/token" -> {
                    val token = need("token", "一键登录令牌")
                    // Any token made of "token-" and a well-formed mobile logs that mobile in,
                    // because the number is read straight from the token; a one-click login
                    // backend instead has the carrier verify the token and return the number.
                    if (!token.startsWith("token-")) fail("一键登录令牌无效")
                    ok(login(checkMobile(token.removePrefix("token-"))))
                }
                path == "/api/user/logoff" -> {
                    val account = account()
                    accounts.remove(account.mobile)
                    tokens.values.removeIf { it === account }
                    ok("账号已注销")
                }
                path == "/api/upload/image" -> {
                    account()
                    val urls = mutableListOf<String>()
                    MultipartReader(req.body, type.toMediaType().parameter("boundary")!!).use { reader ->
                        while (true) {
                            val part = reader.nextPart() ?: break
                            val fileName = part.headers["Content-Disposition"].orEmpty().substringAfter("filename=\"", "").substringBefore('"')
                            val name = "${nextId++}.${fileName.substringAfterLast('.', "jpg").filter { it.isLetterOrDigit() }}"
                            File(uploadDir, name).writeBytes(part.body.readByteArray())
                            urls += "${base}files/$name"
                        }
                    }
                    if (urls.isEmpty()) fail("请选择图片")
                    ok(UploadImageData(urls))
                }
                path == "/api/debt/batch" -> {
                    val account = account()
                    val debts = try {
                        gson.fromJson(body, Array<DebtInfoData>::class.java).toList()
                    } catch (e: RuntimeException) {
                        fail("债务数据格式错误")
                    }
                    if (debts.isEmpty()) fail("请至少添加一笔债务")
                    for (debt in debts) {
                        if (debt.type != 1 && debt.type != 2) fail("债务类型错误")
                        if (debt.name.isNullOrBlank()) fail("请填写债务人姓名")
                        if (debt.amount.isNullOrBlank()) fail("请填写欠款金额")
                        debt.platform_text = organization(if (debt.type == 1) 2 else 3, debt.platform_id).organization_name
                        debt.platform_id_text = debt.platform_text
                    }
                    addBatch(account, debts[0].type!!, debts)
                }
                path == "/api/debt/business" -> {
                    val account = account()
                    val debt = DebtInfoData(type = 3, name = need("name", "企业名称"), amount = need("amount", "欠款金额"),
                        phone = need("phone", "联系电话"), platform_id = need("platform_id", "欠款银行"), repayment_day = int("repayment_day"))
                    debt.platform_text = organization(2, debt.platform_id).organization_name
                    debt.platform_id_text = debt.platform_text
                    addBatch(account, 3, listOf(debt))
                }
                path == "/api/debt/private" -> {
                    val account = account()
                    val platform = form["platform"].orEmpty()
                    addBatch(account, 4, listOf(DebtInfoData(type = 4, name = need("name", "债务人姓名"), amount = need("amount", "欠款金额"),
                        platform = platform, platform_id_text = platform, platform_text = platform, position = int("position"),
                        category = int("category"), other_position = int("other_position"), other_cate = int("other_cate"),
                        is_overdue = int("is_overdue"))))
                }
                path == "/api/debt/batch/list" -> page(account().batches.filter { it.type != 4 }.map(::record), int("page"))
                path == "/api/debt/private/list" -> page(account().batches.filter { it.type == 4 }.map(::record), int("page"))
                path == "/api/debt/batch/detail" -> {
                    val id = need("batch_id", "批次")
                    page(account().batches.find { it.id.toString() == id }?.debts ?: fail("债务批次不存在"), int("page"))
                }
                path == "/api/debt/detail" -> {
                    val id = need("id", "债务")
                    ok(account().batches.flatMap { it.debts }.find { it.id == id && it.type == int("type") } ?: fail("债务不存在"))
                }
                path == "/api/organization/list" ->
                    ok(gson.fromJson(param("type")?.let { data["organizations"].asJsonObject[it] } ?: fail("机构类型错误"), Array<OrganizationData>::class.java))
                path == "/api/qrcode" -> {
                    val managers = data["legal_managers"].asJsonArray
                    val index = account().id % managers.size()
                    val phone = managers[index].asJsonObject["phone"].asString
                    ok(QrCodeData("${index + 1}", "${base}img/qrcode-$phone.png", phone, managers[index].asJsonObject["name"].asString))
                }
                path == "/api/index" -> ok(served("home"))
                path == "/api/area" -> ok(areas)
                path == "/api/document/privacy" -> ok(PrivacyData("${base}doc/privacy"))
                path == "/api/document/agreement" -> ok(PrivacyData("${base}doc/agreement"))
                path == "/api/document/about" -> ok(AboutUsData("${base}doc/about"))
                path == "/api/phone" -> ok(OfficePhoneData(data["hot_line"].asString))
                path == "/api/address/add" || path == "/api/address/edit" -> {
                    val account = account()
                    val address = if (path.endsWith("add")) UserAddressData(id = "${nextId++}") else
                        account.addresses.find { it.id == param("id") } ?: fail("地址不存在")
                    val province = areas.find { it.value == param("province_code") } ?: fail("请选择所在地区")
                    val city = province.children?.find { it.value == param("city_code") } ?: fail("请选择所在地区")
                    val county = city.children?.find { it.value == param("area_code") } ?: fail("请选择所在地区")
                    address.apply {
                        this.province = province.title; province_code = province.value
                        this.city = city.title; city_code = city.value
                        area = county.title; area_code = county.value
                        detail_address = need("detail_address", "详细地址")
                        name = need("name", "收货人")
                        mobile = checkMobile(need("mobile", "手机号"))
                        flag = if (int("flag") == 1) 1 else 0
                    }
                    if (path.endsWith("add")) account.addresses.add(0, address)
                    if (address.flag == 1) account.addresses.forEach { if (it !== address) it.flag = 0 }
                    ok("保存成功")
                }
                path == "/api/address/default" -> {
                    val account = account()
                    val address = account.addresses.find { it.id == param("id") } ?: fail("地址不存在")
                    account.addresses.forEach { it.flag = if (it === address) 1 else 0 }
                    ok("设置成功")
                }
                path == "/api/address/delete" -> {
                    if (!account().addresses.removeIf { it.id == param("id") }) fail("地址不存在")
                    ok("删除成功")
                }
                path == "/api/address/list" -> page(account().addresses.sortedByDescending { it.flag }, int("page"))
                path.startsWith("/openapi/v1/") -> {
                    ads += "${req.method} ${req.path} $body"
                    json("""{"code":0,"message":"success"}""")
                }
                path == "/global/log" -> {
                    ads += "${req.method} ${req.path}"
                    json("""{"code":0,"failMsg":""}""")
                }
                path.startsWith("/files/") -> File(uploadDir, path.substringAfterLast('/')).takeIf { it.isFile }?.let {
                    MockResponse().setHeader("Content-Type", Files.probeContentType(it.toPath()) ?: "application/octet-stream")
                        .setBody(Buffer().write(it.readBytes()))
                } ?: MockResponse().setResponseCode(404)
                path.startsWith("/img/") && path.endsWith(".png") -> image(path)
                path.startsWith("/doc/") -> data["documents"].asJsonObject[path.removePrefix("/doc/")]?.asJsonObject?.let {
                    val title = it["title"].asString
                    MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(
                        "<html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1><p>${it["body"].asString}</p></body></html>")
                } ?: MockResponse().setResponseCode(404)
                else -> MockResponse().setResponseCode(404)
            }
        } catch (e: Fail) {
            json(gson.toJson(mapOf("status" to e.status, "message" to e.message)))
        }
    }

    private fun fail(message: String, status: Int = 400): Nothing = throw Fail(status, message)

    private fun checkMobile(text: String) = text.takeIf { it.matches(Regex("1\\d{10}")) } ?: fail("手机号格式不正确")

    private fun json(text: String) = MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(text)

    private fun ok(data: Any?, message: String = "success") =
        json(gson.toJson(JsonObject().apply {
            addProperty("status", 200)
            addProperty("message", message)
            add("data", gson.toJsonTree(data))
        }))

    private fun <T> page(items: List<T>, page: Int?): MockResponse {
        val perPage = 10
        val current = maxOf(page ?: 1, 1)
        return json(gson.toJson(BaseListData(current_page = current, data = items.drop((current - 1) * perPage).take(perPage),
            last_page = maxOf((items.size + perPage - 1) / perPage, 1), per_page = perPage, status = 200, total = items.size)))
    }

    private fun login(mobile: String): AccountData {
        val account = accounts.getOrPut(mobile) { Account(nextId++, mobile) }
        account.loginCount++
        val token = UUID.randomUUID().toString()
        tokens[token] = account
        return AccountData("${account.id}", "用户${mobile.takeLast(4)}", mobile, account.loginCount, token)
    }

    private fun organization(type: Int, id: String?): OrganizationData =
        gson.fromJson(data["organizations"].asJsonObject["$type"], Array<OrganizationData>::class.java).find { it.id == id }
            ?: fail(if (type == 2) "请选择欠款银行" else "请选择借款平台")

    /** One batch per submit; a single enterprise or private debt shares the batch's id. */
    private fun addBatch(account: Account, type: Int, debts: List<DebtInfoData>): MockResponse {
        val id = nextId++
        for (debt in debts) {
            debt.id = if (type >= 3) "$id" else "${nextId++}"
            debt.is_overdue_text = yesNo(debt.is_overdue)
            debt.prosecute_text = yesNo(debt.prosecute)
            debt.collection_text = yesNo(debt.collection)
            debt.lawyer_text = yesNo(debt.lawyer)
            debt.is_repaid_text = yesNo(debt.is_repaid)
            debt.position_text = choice(debt.position, "债权人", "债务人")
            debt.category_text = choice(debt.category, "企业", "个人")
            debt.other_position_text = choice(debt.other_position, "债权人", "债务人")
            debt.other_cate_text = choice(debt.other_cate, "企业", "个人")
            debt.repayment_day_text = debt.repayment_day?.takeIf { it > 0 }?.let { "每月${it}日" }
            debt.borrow_date_text = debt.borrow_date
            debt.deadline_text = debt.deadline?.let { "${it}期" }
            debt.repayment_text = debt.repayment?.let { "${it}元" }
            debt.repaid_term_text = debt.repaid_term?.let { "${it}期" }
        }
        account.batches.add(0, Batch(id, type, SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()), debts))
        return ok("提交成功", "提交成功")
    }

    /** FormEditView.getCheckboxSelected: 2 = the OK option, 1 = the cancel option (是/否 unless the form names others). */
    private fun choice(value: Int?, ok: String, cancel: String) = when (value) { 2 -> ok; 1 -> cancel; else -> null }

    private fun yesNo(value: Int?) = choice(value, "是", "否")

    private fun record(batch: Batch) = DebtRecordData(batch.time, batch.id,
        listOf("信用卡", "网贷", "企业", "民间").getOrElse(batch.type - 1) { "" }, batch.debts.joinToString("、") { "${it.platform_text}" }, batch.type)

    /** A 21x21 black-and-white pattern drawn from the name's hash (banners, cases, partners, QR codes). */
    private fun image(name: String): MockResponse {
        val digest = MessageDigest.getInstance("SHA-256").digest(name.toByteArray())
        val image = BufferedImage(21, 21, BufferedImage.TYPE_INT_RGB)
        for (i in 0 until 21 * 21) {
            image.setRGB(i % 21, i / 21, if (digest[i % 256 / 8].toInt() shr (i % 8) and 1 == 1) 0 else 0xFFFFFF)
        }
        val out = ByteArrayOutputStream()
        ImageIO.write(image, "png", out)
        return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(out.toByteArray()))
    }
}

/** Runs the stand-in alone on the port given (default 8866) until the process is stopped. */
fun main(args: Array<String>) {
    val url = StubServer().start(args.firstOrNull()?.toInt() ?: 8866)
    println("Stub server at $url (set -Dzwcz.server=$url)")
    Thread.currentThread().join()
}
