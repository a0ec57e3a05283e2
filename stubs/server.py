#!/usr/bin/env python3
"""Stand-in for the wallet app's backend (the real server can't be had).

Used by the start command and by the tests: `python3 stubs/server.py --port 8080`
(port 0 picks a free port). The first stdout line is always `PORT <n>` (flushed).
Python 3 standard library only. Seed data: stubs/catalogue.json.

One port serves every host of the app: run the app with the system property
wallet.api.base=http://127.0.0.1:PORT (app.network.ApiBase) and its API clients send every call
there keeping the path, so routing is by path only. A leading /v1, /v2, /v4 or /api/v1 is stripped before routing
(/v1/auth/mobile and /auth/mobile are the same endpoint).

State is in memory and real: accounts (login = phone, password), random tokens issued at
log-in, balances moved by payments and transfers, history written by payments, favourites,
SMS codes generated and kept, registration, password restore.

Conventions
* Auth: header `Authorization: <raw token>` (no "Bearer"). Missing/unknown/expired token on a
  protected endpoint -> HTTP 401.
* Errors: HTTP 422 (400/401/403/404 where fitting) with a JSON array
  [{"field": ..., "message": ..., "code": N}] (model.RequestError reads the number from "code").
  Codes: 3051 user blocked, 5501 captcha required, 3003 wrong login/password,
  3037 wrong SMS code, 3075 SMS attempts exhausted, 1196 limit for unidentified users,
  1100 not enough money, 1001 validation, 1002 already registered, 1003 not found,
  1004 unknown service, 1005 number not of this operator, 1006 operation already done.
* Paging: query `page`, `per-page`; headers X-Pagination-Current-Page, -Page-Count,
  -Per-Page, -Total-Count.
* POST, PUT and PATCH are accepted alike on write endpoints.
* History: status 14 = done; type 300 = payment, 206 = transfer; direction outgoing/incoming.
* Pictures: named by path in the seed (/static/...), answered under the base the request came to, and served
  here (GET /static/<name>.png, a PNG square).

Home: GET /quiz, POST /quiz/answer, GET /quiz/results, POST /card/fenvario-card(/data), GET /coupon/range.

Test-only endpoints (no auth): GET /__stub/sms?phone=, POST /__stub/expire-tokens (optional body {login}),
POST /__stub/captcha {required} (GET: the captcha headers last seen), GET /__stub/account?login=, GET /__stub/feedback (support messages), POST /__stub/balance {login, amount},
POST /__stub/backdate {login, id, days} (an operation's date moved back),
POST /__stub/card {login, mask} (a linked card; its answer gives the sum held on it, which POST /card/approve
{amount, action_url ending with the card's reference} checks),
POST /__stub/block {login, blocked} (an account blocked elsewhere),
POST /__stub/reset, GET /__stub/health.

Card payments: POST /payment/native/create-operation gives the processor's form
(form_action = /processing/logon here); the logon gives AuthLink (/processing/auth), the card
fields give AcsUrl, a plain 3-D Secure page (/processing/acs) whose confirm link redirects to
js-call://message?data=1 (cancel: data=0&error_code=-19); GET /card/complete-card-operation then
ends the payment. cvv "000" is declined with Code 05, a card number ending in 51 with Code 51.
"""
import argparse
import copy
import datetime
import email
import email.policy
import hashlib
import json
import math
import os
import re
import secrets
import struct
import sys
import threading
import time
import zlib
from decimal import Decimal, InvalidOperation, ROUND_HALF_UP
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
TZ = datetime.timezone(datetime.timedelta(hours=5))  # Asia/Almaty
W = ("POST", "PUT", "PATCH")
G = ("GET",)


class ApiError(Exception):
    def __init__(self, status, errors):
        super().__init__(errors)
        self.status, self.errors = status, errors


def error(field, message, code):
    return {"field": field, "message": message, "code": code}


def fail(field, message, code, status=422):
    raise ApiError(status, [error(field, message, code)])


def now():
    return datetime.datetime.now(TZ).replace(microsecond=0, tzinfo=None)


def money(cents):
    return round(cents / 100.0, 2)


def to_cents(value):
    """Amount as int tiyn; a map of parts (as the app sends for some services) is summed."""
    if isinstance(value, dict):
        return sum(to_cents(v) for v in value.values())
    try:
        d = Decimal(str(value).replace(" ", "").replace(",", "."))
    except (InvalidOperation, ValueError):
        return None
    if not d.is_finite():
        return None
    return int((d * 100).quantize(Decimal(1), rounding=ROUND_HALF_UP))


def norm_phone(value):
    d = re.sub(r"\D", "", str(value or ""))
    if len(d) == 11 and d[0] in "78":
        return "7" + d[1:]
    if len(d) == 10:
        return "7" + d
    return d


# ---------------------------------------------------------------- state

class Store:
    def __init__(self, path):
        self.path = path
        self.lock = threading.RLock()
        self.reset()

    def reset(self):
        with open(self.path, encoding="utf-8") as f:
            cat = json.load(f)
        self.cat = cat
        self.version = cat.get("version", "2024-01-01 00:00:00")
        self.captcha_required = False
        self.captcha_headers = {}
        self.failed_logins = {}
        self.tokens = {}        # token -> {"login", "expired"}
        self.ops = {}           # operation id -> pending/done operation
        self.history = {}       # login -> [entries]
        self.favorites = {}     # login -> [favorites]
        self.sms = {}           # phone -> [{"code", "kind", "text", "time"}]
        self.feedback = []      # messages sent to support (/spp/feedback)
        self.holds = {}         # card reference -> sum held on the card until /card/approve
        self.pending = {}       # (kind, login) -> {"code", "key", "attempts", "checked", "email"}
        self.next_id = 100000
        self.money = {"invoices": {}, "cashouts": {}, "cards": {}, "p2p": []}   # money part (see below)
        self.accounts = {}
        for a in cat["accounts"]:
            acc = dict(a)
            acc["balance"] = to_cents(a.get("balance", 0))
            self.accounts[acc["login"]] = acc
        # categories: flatten the tree, remember parents
        self.categories = {}
        def walk(nodes, parent):
            for n in nodes:
                c = {k: v for k, v in n.items() if k != "children"}
                c["parent_id"] = parent
                c["child_ids"] = [ch["id"] for ch in n.get("children", [])]
                self.categories[c["id"]] = c
                walk(n.get("children", []), c["id"])
        walk(cat["categories"], 0)
        # services: expand field templates
        tpl = cat.get("field_templates", {})
        self.services = {}
        for s in cat["services"]:
            svc = dict(s)
            fields = []
            for i, f in enumerate(s.get("fields", [])):
                f = dict(tpl[f[1:]]) if isinstance(f, str) else dict(f)
                f.setdefault("id", s["id"] * 100 + i + 1)
                fields.append(f)
            svc["fields"] = fields
            self.services[svc["id"]] = svc

    def new_id(self):
        self.next_id += 1
        return self.next_id

    def service(self, key):
        if key is None:
            return None
        if str(key).isdigit():
            return self.services.get(int(key))
        return next((s for s in self.services.values() if s["name"] == key), None)

    def category_by_name(self, name):
        return next((c for c in self.categories.values() if c["name"] == name), None)

    def descendants(self, cid):
        out, todo = set(), [cid]
        while todo:
            c = todo.pop()
            if c in out or c not in self.categories:
                continue
            out.add(c)
            todo.extend(self.categories[c]["child_ids"])
        return out

    def send_sms(self, phone, kind, digits=6):
        code = "%0*d" % (digits, secrets.randbelow(10 ** digits))
        text = "Код подтверждения: %s" % code
        self.sms.setdefault(phone, []).append({"code": code, "kind": kind, "text": text,
                                               "time": now().isoformat()})
        return code

    def issue_token(self, login):
        token = secrets.token_hex(24)
        self.tokens[token] = {"login": login, "expired": False}
        return token


# ---------------------------------------------------------------- JSON shapes

def based(data, base):
    """Pictures are named by path (/static/...) and served by this server: the answer gives them under its own base."""
    if isinstance(data, str) and data.startswith("/static/"):
        return base + data
    if isinstance(data, list):
        return [based(v, base) for v in data]
    if isinstance(data, dict):
        return {k: based(v, base) for k, v in data.items()}
    return data


def j_balance(acc):
    return {"active": money(acc["balance"]), "blocked": 0.0, "acc_base": money(acc["balance"]),
            "acc_commission": 0.0, "pay_delayed": 0}


def j_userinfo(acc):
    return {k: acc.get(k) for k in ("login", "first_name", "last_name", "middle_name", "iin",
                                    "birth_date", "sex")}


def j_account(acc, token=None):
    return {"subject_id": acc["subject_id"], "parent_id": None, "username": acc["login"],
            "subject_type": 2, "created_at": acc.get("created_at"), "iin_fixed": bool(acc.get("iin")),
            "login": acc["login"], "email": acc.get("email"), "profile": j_userinfo(acc),
            "balance": j_balance(acc), "roles": ["user"], "token": token,
            "status": acc.get("status", 1), "identified": acc.get("identified", 0), "isResident": True}


def j_category(st, c, depth):
    out = {"id": c["id"], "name": c["name"], "title": c["title"], "parent_id": c["parent_id"],
           "position": c.get("position", 0), "picture_url": c.get("picture_url"), "status": 0,
           "date_modify": c.get("date_modify", st.version)}
    if depth > 0:
        out["children"] = [j_category(st, st.categories[i], depth - 1) for i in c["child_ids"]]
    return out


def j_field(svc, f):
    keys = ("id", "name", "title", "type", "mask", "hidden", "button", "readonly", "unmask",
            "min_length", "max_length", "is_need_send", "translate", "value", "button_title",
            "values", "validations")
    out = {k: f.get(k) for k in keys}
    for k in ("hidden", "button", "readonly", "unmask", "is_need_send"):
        out[k] = bool(f.get(k, k == "is_need_send"))
    for k in ("min_length", "max_length"):
        out[k] = f.get(k, 0)
    out["values"] = f.get("values", [])
    out["validations"] = f.get("validations", [])
    out["service_id"] = svc["id"]
    return out


def j_service(st, s, expand="", fields=False):
    children = [c for c in st.services.values() if c.get("parent_id") == s["id"]]
    with_children = bool(s.get("withChildren") or children)
    out = {"id": s["id"], "name": s["name"], "parent_id": s.get("parent_id"), "title": s["title"],
           "description": s.get("description", ""), "description_company": s.get("merchant", ""),
           "instruction": s.get("instruction", ""), "picture": s["name"] + ".png",
           "picture_url": "/static/services/%s.png" % s["name"],
           "merchant": s.get("merchant", ""), "status": s.get("status", 0),
           "is_simple": bool(s.get("is_simple", True)), "updated_at": st.version,
           "type": s.get("type", 1), "withChildren": with_children,
           "template": s.get("template"), "commission_info": s.get("commission_info", ""),
           "acquiring_access": s.get("acquiring_access", 1), "priority": s.get("priority", 0),
           "promo": bool(s.get("promo", False))}
    if s.get("fast_input"):
        out["fast_input"] = s["fast_input"]
    exp = expand.split(",") if expand else []
    if "children" in exp:
        out["children"] = [j_service(st, c) for c in sorted(children, key=lambda c: -c.get("priority", 0))]
    if any(e == "categories" or e.endswith(".categories") for e in exp):
        out["categories"] = [j_category(st, st.categories[c], 0) for c in s.get("categories", [])]
    if fields or "fields" in exp:
        out["fields"] = [j_field(s, f) for f in s["fields"]]
    return out


def j_favorite(st, f, expand=""):
    out = dict(f)
    out["serviceId"], out["userId"] = f["service_id"], f["user_id"]
    out["createTime"], out["updateTime"] = f["create_time"], f["update_time"]
    if "service" in (expand or ""):
        svc = st.services.get(f["service_id"])
        out["service"] = j_service(st, svc, "categories" if "service.categories" in expand else "") if svc else None
    return out


def j_history(st, h, expand=""):
    out = {k: v for k, v in h.items() if not k.startswith("_")}
    out["amount"] = round(h["amount"] + h["commission_upper"], 2)   # the sum taken, commission_upper of it
    if "service" in (expand or ""):
        svc = st.services.get(h["service_id"])
        out["service"] = j_service(st, svc, "categories" if "service.categories" in expand else "") if svc else None
    return out


# ---------------------------------------------------------------- request context

class Ctx:
    def __init__(self, st, method, path, query, headers, body):
        self.st, self.method, self.path, self.headers = st, method, path, headers
        self.q = {k: v[-1] for k, v in query.items()}
        self.body = body if isinstance(body, dict) else {}
        self.raw_body = body
        self.m = None
        self.user = None
        self.resp_headers = {}

    def arg(self, name, default=None):
        """Value from the JSON/form body, else from the query string."""
        v = self.body.get(name)
        return self.q.get(name, default) if v is None else v

    def paged(self, items, default_per_page=20):
        try:
            per = max(1, min(1000, int(self.q.get("per-page") or default_per_page)))
            page = max(1, int(self.q.get("page") or 1))
        except ValueError:
            fail("page", "Неверный номер страницы", 1001, 400)
        total = len(items)
        self.resp_headers.update({"X-Pagination-Current-Page": page,
                                  "X-Pagination-Page-Count": math.ceil(total / per),
                                  "X-Pagination-Per-Page": per, "X-Pagination-Total-Count": total})
        return items[(page - 1) * per: page * per]


def require_user(ctx):
    token = ctx.headers.get("Authorization") or ""
    t = ctx.st.tokens.get(token)
    if not token or not t or t["expired"]:
        fail("token", "Your request was made with invalid credentials.", 401, 401)
    acc = ctx.st.accounts.get(t["login"])
    if not acc:
        fail("token", "Your request was made with invalid credentials.", 401, 401)
    if acc.get("blocked"):
        fail("login", acc.get("blocked_message", "Пользователь заблокирован"), 3051, 403)
    return acc


def check_captcha(ctx, login=None):
    ctx.st.captcha_headers = {h: ctx.headers.get(h) for h in ("X-Application-Key", "X-Application-Action-Key")}
    if ctx.st.captcha_required or (login and ctx.st.failed_logins.get(login, 0) >= 5):
        fail("captcha", "Требуется пройти проверку. Попробуйте через 5 минут.", 5501)


# ---------------------------------------------------------------- auth, profile

def h_login(ctx):
    st = ctx.st
    login, password = norm_phone(ctx.arg("login")), ctx.arg("password") or ""
    errs = []
    if not login:
        errs.append(error("login", "Необходимо заполнить «Логин».", 1001))
    if not password:
        errs.append(error("password", "Необходимо заполнить «Пароль».", 1001))
    if errs:
        raise ApiError(422, errs)
    check_captcha(ctx, login)
    acc = st.accounts.get(login)
    if acc and acc.get("blocked"):
        fail("login", acc.get("blocked_message", "Пользователь заблокирован"), 3051)
    if acc and acc.get("archived"):
        fail("login", "Кошелёк закрыт (архивирован)", 3003)
    if not acc or acc["password"] != password:
        st.failed_logins[login] = st.failed_logins.get(login, 0) + 1
        fail("password", "Неверный логин или пароль", 3003)
    st.failed_logins.pop(login, None)
    return j_account(acc, st.issue_token(login))


def h_balance(ctx):
    return j_balance(ctx.user)


def h_user_info(ctx):
    return j_userinfo(ctx.user)


def h_change_password(ctx):
    acc = ctx.user
    if ctx.arg("password") != acc["password"]:
        fail("password", "Неверный текущий пароль", 3003)
    new = ctx.arg("new_password") or ""
    validate_password(new, "new_password")
    acc["password"] = new
    return {}


def validate_password(pw, field="password"):
    if len(pw) < 8 or not re.search(r"\d", pw) or not re.search(r"[A-Za-zА-Яа-я]", pw):
        fail(field, "Пароль должен быть не короче 8 символов и содержать буквы и цифры", 1001)


# ---------------------------------------------------------------- registration / restore

def pending(ctx, kind, login):
    p = ctx.st.pending.get((kind, login))
    if not p:
        fail("login", "Сначала запросите код подтверждения", 1003)
    return p


def check_code(p, code):
    if p["attempts"] >= 5:
        fail("activation_code", "Превышено количество попыток. Запросите новый код.", 3075)
    if str(code or "") != p["code"]:
        p["attempts"] += 1
        fail("activation_code", "Неверный код подтверждения", 3037)
    p["checked"] = True


def h_create_account(ctx):
    login, email = norm_phone(ctx.arg("login")), (ctx.arg("email") or "").strip()
    errs = []
    if not re.fullmatch(r"7\d{10}", login):
        errs.append(error("login", "Неверный номер телефона", 1001))
    if not re.fullmatch(r"[^@\s]+@[^@\s]+\.[^@\s]+", email):
        errs.append(error("email", "Неверный e-mail", 1001))
    if errs:
        raise ApiError(422, errs)
    check_captcha(ctx)
    if login in ctx.st.accounts:
        fail("login", "Этот номер уже зарегистрирован", 1002)
    key = secrets.token_hex(8)
    ctx.st.pending[("reg", login)] = {"code": ctx.st.send_sms(login, "registration"), "key": key,
                                      "attempts": 0, "checked": False, "email": email}
    return {"key": key}


def h_resend_sms(ctx):
    login = norm_phone(ctx.arg("login"))
    p = ctx.st.pending.get(("reg", login)) or ctx.st.pending.get(("restore", login))
    if not p:
        fail("login", "Сначала запросите код подтверждения", 1003)
    key = ctx.arg("key")
    # The app may echo the key as the string form of the create-account map ("{key=...}").
    if key and p["key"] not in str(key):
        fail("key", "Неверный ключ", 1001)
    kind = "registration" if ("reg", login) in ctx.st.pending else "restore"
    # The key stays: the app keeps the one create-account gave and sends it on every resend.
    p.update(code=ctx.st.send_sms(login, kind), attempts=0, checked=False)
    return {"key": p["key"]}


def h_activate(ctx):
    login = norm_phone(ctx.arg("login"))
    check_code(pending(ctx, "reg", login), ctx.arg("activation_code"))
    return {"login": login, "activated": True}


def h_set_password(ctx):
    st, login = ctx.st, norm_phone(ctx.arg("login"))
    p = pending(ctx, "reg", login)
    if not p["checked"] or str(ctx.arg("activation_code") or "") != p["code"]:
        fail("activation_code", "Неверный код подтверждения", 3037)
    password = ctx.arg("password") or ""
    validate_password(password)
    if login in st.accounts:
        fail("login", "Этот номер уже зарегистрирован", 1002)
    st.accounts[login] = {"login": login, "password": password, "email": p["email"],
                          "subject_id": st.new_id(), "balance": 0, "identified": 0, "status": 1,
                          "blocked": False, "first_name": "", "last_name": "", "middle_name": "",
                          "iin": "", "birth_date": "", "sex": None, "created_at": now().isoformat()}
    del st.pending[("reg", login)]
    return {"login": login, "success": True}


def h_restore_request(ctx):
    login = norm_phone(ctx.arg("login"))
    check_captcha(ctx)
    acc = ctx.st.accounts.get(login)
    if not acc:
        fail("login", "Пользователь с таким номером не найден", 1003)
    if acc.get("blocked"):
        fail("login", acc.get("blocked_message", "Пользователь заблокирован"), 3051)
    ctx.st.pending[("restore", login)] = {"code": ctx.st.send_sms(login, "restore"), "key": secrets.token_hex(8),
                                          "attempts": 0, "checked": False}
    return {"login": login, "email": acc.get("email")}


def h_restore_check(ctx):
    login = norm_phone(ctx.arg("login"))
    check_code(pending(ctx, "restore", login), ctx.arg("activation_code"))
    return {"login": login, "success": True}


def h_restore_confirm(ctx):
    st, login = ctx.st, norm_phone(ctx.arg("login"))
    p = pending(ctx, "restore", login)
    if not p["checked"] or str(ctx.arg("activation_code") or "") != p["code"]:
        fail("activation_code", "Неверный код подтверждения", 3037)
    password = ctx.arg("password") or ""
    validate_password(password)
    st.accounts[login]["password"] = password
    for t in st.tokens.values():      # old sessions end with the old password
        if t["login"] == login:
            t["expired"] = True
    del st.pending[("restore", login)]
    st.failed_logins.pop(login, None)
    return {"login": login, "success": True}


# ---------------------------------------------------------------- preload, catalogue

def h_summary(ctx):
    s = copy.deepcopy(ctx.st.cat["summary"])
    s["last_modified"] = {"service_category": ctx.st.version}
    return s


def h_last_modified(ctx):
    ids = ctx.arg("category_id") or ctx.q.get("category_id[]") or []
    if isinstance(ids, (str, int)):
        ids = [i for i in str(ids).split(",") if i.strip()]
    ids = [int(i) for i in ids if str(i).strip().isdigit() and int(i) in ctx.st.categories]
    ids = ids or sorted(ctx.st.categories)   # never an empty list: the client can't take one
    return [{"category_id": i, "date_modify": ctx.st.categories[i].get("date_modify", ctx.st.version)}
            for i in ids]


def h_categories(ctx):
    st = ctx.st
    depth = (ctx.q.get("expand") or "").count("children")
    parents = [int(p) for p in (ctx.q.get("parent_id") or "").split(",") if p.strip().isdigit()]
    if parents:
        cats = [c for c in st.categories.values() if c["parent_id"] in parents]
    else:
        cats = [c for c in st.categories.values() if c["parent_id"] == 0]
    cats.sort(key=lambda c: (c["parent_id"], c.get("position", 0)))
    return ctx.paged([j_category(st, c, depth) for c in cats])


def service_filter(ctx, services):
    """category_id / category_name (a category and its sub-categories). The `status` query is
    not a filter: every catalogue service is active (status 0)."""
    st = ctx.st
    cid, cname = ctx.arg("category_id"), ctx.arg("category_name")
    if cid is not None or cname:
        c = st.categories.get(int(cid)) if str(cid or "").isdigit() else st.category_by_name(cname)
        allowed = st.descendants(c["id"]) if c else set()
        services = [s for s in services if allowed & set(s.get("categories", []))]
    return sorted(services, key=lambda s: (-s.get("priority", 0), s["id"]))


def h_services(ctx):
    st = ctx.st
    parent = ctx.q.get("parent_id")
    if parent:
        svcs = [s for s in st.services.values() if str(s.get("parent_id")) == parent]
    else:
        svcs = [s for s in st.services.values() if not s.get("parent_id")]
    svcs = service_filter(ctx, svcs)
    return ctx.paged([j_service(st, s, ctx.q.get("expand", "")) for s in svcs])


def h_service_search(ctx):
    st = ctx.st
    text = str(ctx.arg("title") or ctx.arg("q") or ctx.arg("name") or "").strip().lower()
    svcs = [s for s in st.services.values()
            if text in s["title"].lower() or text in s["name"].lower()]
    svcs = service_filter(ctx, svcs)
    return ctx.paged([j_service(st, s, ctx.q.get("expand", "")) for s in svcs])


def h_service_one(ctx):
    s = ctx.st.service(ctx.m.group(1))
    if not s:
        fail("service", "Услуга не найдена", 1004, 404)
    return j_service(ctx.st, s, ctx.q.get("expand", ""), fields=True)


def commission_of(svc, cents):
    c = svc.get("commission", {})
    pct = to_cents(c.get("percent", 0)) or 0            # percent * 100
    value = max((cents * pct + 5000) // 10000, to_cents(c.get("min", 0)) or 0) + (to_cents(c.get("fixed", 0)) or 0)
    return value if cents > 0 else 0


def cashout_fee(svc, withdrawn):
    """A cash-out paid with the sum withdrawn takes the fee /service/commission/ gave for the sum spent that withdraws it."""
    lo, hi = withdrawn, 2 * withdrawn + 10 ** 7
    while lo < hi:
        mid = (lo + hi) // 2
        lo, hi = (mid + 1, hi) if mid - commission_of(svc, mid) < withdrawn else (lo, mid)
    return lo - withdrawn


def h_commission(ctx):
    svc = ctx.st.service(ctx.m.group(1))
    if not svc:
        fail("service", "Услуга не найдена", 1004, 404)
    cents = to_cents(ctx.arg("amount", 0))
    if cents is None or cents < 0:
        fail("amount", "Неверная сумма", 1001)
    com = commission_of(svc, cents)
    if svc.get("cashout"):                              # a cash-out answers the sum withdrawn for the amount spent
        # a sum withdrawn that its payment refuses (under the minimum, negative where the fee outgrows the amount) is refused here as there
        validate_fields(dict(svc, fields=[f for f in svc["fields"] if f["name"] == "amount"]), {"amount": money(cents - com)})
        return {"amount": money(cents - com), "commission": money(com), "total": money(cents)}
    return {"amount": money(com), "commission": money(com), "total": money(cents + com)}


def h_debt(ctx):
    """Debt lookup. A world-transfer service answers with its exchange rate (tenge -> currency);
    a service with known accounts answers with the account's address and debt (also as its one invoice)."""
    svc = ctx.st.service(ctx.arg("service_name"))
    if not svc:
        fail("service_name", "Услуга не найдена", 1004, 404)
    fields = ctx.arg("fields") or {}
    account = str(fields.get("account", "")) if isinstance(fields, dict) else ""
    out = {"service_id": svc["id"], "account": account, "address": None, "invoices": []}
    if "exchange" in svc:
        out["exchangeInfo"] = dict(svc["exchange"])
        return out
    if ctx.q.get("new") == "1":   # the tax screen: the account's unpaid taxes, each as one item's fields
        taxes = unpaid_taxes(ctx.st, svc, account)
        if not taxes:
            fail("account", "Задолженность по этому счёту не найдена", 1010)
        return {"account": account, "service_id": svc["id"], "txn_id": None, "debtInfo": [{"fields": [
            {"name": "label", "title": t["title"], "value": t["title"], "readonly": True},
            {"name": "penaltyId", "title": None, "value": t["id"], "readonly": True},
            {"name": "amount", "title": "Сумма", "value": str(t["amount"]), "readonly": True}]} for t in taxes]}
    debt = svc.get("debts", {}).get(account)
    if debt is None:
        fail("account", "Задолженность по этому счёту не найдена", 1010)
    out["address"] = debt["address"]
    out["amount"] = debt["amount"]
    out["invoices"] = [{"id": account, "amount": debt["amount"], "formed_at": now().date().isoformat(),
                        "services": [{"id": svc["id"], "title": svc["title"], "amount": debt["amount"]}]}]
    return out


def unpaid_taxes(st, svc, account):
    paid = {o["fields"].get("penaltyId") for o in st.ops.values() if o["service_id"] == svc["id"] and o["status"] == 14}
    return [t for t in svc.get("taxes", {}).get(account, []) if t["id"] not in paid]


def h_top(ctx):
    st, out = ctx.st, []
    for t in sorted(st.cat.get("top_services", []), key=lambda t: t["priority"]):
        s = st.service(t["service"])
        if s:
            out.append({"id": t["id"], "name": s["name"], "title": s["title"], "image": t.get("image"),
                        "priority": t["priority"], "service": j_service(st, s)})
    return out


def h_operator(ctx):
    phone = norm_phone(ctx.q.get("phone"))
    for op in ctx.st.cat.get("operators", []):
        if len(phone) == 11 and phone[1:4] in op["prefixes"]:
            return {"operator": op["service"], "phone": phone}
    return {"operator": "", "phone": phone}


def h_news(ctx):
    st, ct = ctx.st, ctx.q.get("content_type")
    items = [dict(n) for n in st.cat.get("news", []) if not ct or n.get("content_type") in ct.split(",")]
    for n in items:
        s = st.service(n.get("service_name"))
        n["service"] = j_service(st, s) if s and "service" in ctx.q.get("expand", "") else None
    return ctx.paged(items)


def h_mrp(ctx):
    return dict(ctx.st.cat["mrp"])


def h_picture(ctx):
    """A catalogue picture: a PNG square in a colour of its own name."""
    r, g, b = hashlib.md5(ctx.m.group(1).encode()).digest()[:3]
    chunk = lambda kind, data: (struct.pack(">I", len(data)) + kind + data
                                + struct.pack(">I", zlib.crc32(kind + data)))
    pixels = zlib.compress((b"\0" + bytes((r, g, b)) * 48) * 48)
    return Raw(200, b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", 48, 48, 8, 2, 0, 0, 0))
               + chunk(b"IDAT", pixels) + chunk(b"IEND", b""), "image/png")


def h_promo_services(ctx):
    return [{"services": list(ctx.st.cat.get("promo_services", []))}]


def h_service_fields(ctx):
    svc = ctx.st.service(ctx.m.group(1))
    if not svc:
        fail("service_name", "Сервис не найден", 1004, 404)
    return [j_field(svc, f) for f in svc["fields"]]


def h_payment_types(ctx):
    svc = ctx.st.service(ctx.q.get("service_name"))
    if not svc:
        fail("service_name", "Сервис не найден", 1004, 404)
    kinds = ["wallet"] + (["card", "new_card", "google_pay"] if svc.get("acquiring_access", 1) else [])
    return [{"type": k} for k in kinds]


def promo_payments(st, login=None):
    """Done outgoing payments to the coupon-promo services."""
    names = set(st.cat.get("promo_services", []))
    ids = {s["id"] for s in st.services.values() if s["name"] in names}
    return [h for lg, items in st.history.items() if login in (None, lg) for h in items
            if h["service_id"] in ids and h["direction"] == "outgoing" and h["status"] == 14]


def h_coupons(ctx):
    return [{"coupons": sum(coupons_for(h["amount"] + h["commission_upper"]) for h in promo_payments(ctx.st, ctx.user["login"]))}]


def h_prize_fund(ctx):
    """The draw's fund grows by 10% of every promo payment."""
    return {"prize_fund": round(sum(h["amount"] for h in promo_payments(ctx.st)) * 0.1, 2)}


def h_fcm_save(ctx):
    token = ctx.arg("token") or fail("token", "Необходимо заполнить «Token».", 1001)
    tokens = ctx.user.setdefault("device_tokens", [])
    if token not in tokens:
        tokens.append(token)
    return {"user_id": ctx.user["subject_id"], "login": ctx.user["login"], "device_token": token}


def h_fcm_delete(ctx):
    tokens = ctx.user.get("device_tokens", [])
    if ctx.q.get("token") in tokens:
        tokens.remove(ctx.q.get("token"))
    return {}


def h_cards(ctx):
    return list(ctx.user.get("cards", []))


def add_card(acc, cid, mask):
    """Stores a card for an account with the fields the app reads (model.Card): its issuing bank is
    named by the card's BIN, the first six digits of its mask."""
    card = {"id": cid, "mask": mask, "type": "card", "approve": False, "reference": secrets.token_hex(4),
            "bank": {"name": "Банк %s" % mask[:6], "picture_url": None}}
    acc.setdefault("cards", []).append(card)
    return card


# ---------------------------------------------------------------- payments

def validate_fields(svc, fields):
    """Server-side copy of the client's checks (required/numerical/length/match)."""
    errs, clean = [], {}
    for f in svc["fields"]:
        if f.get("type") == "label" or f.get("hidden"):
            continue
        name, raw = f["name"], fields.get(f["name"])
        value = "" if raw is None else (raw if isinstance(raw, dict) else str(raw).strip())
        if f.get("normalize") == "phone" and value:
            value = norm_phone(value)
        clean[name] = value
        for v in f.get("validations", []):
            p, t, msg = v.get("param", {}), v.get("type"), None
            if t == "required" and value in ("", {}):
                msg = p.get("message", "Поле обязательно")
            elif value in ("", {}) or isinstance(value, dict):
                continue
            elif t == "numerical":
                c = to_cents(value)
                if c is None:
                    msg = "Неверное число"
                elif "min" in p and c < to_cents(p["min"]):
                    msg = p.get("tooSmall")
                elif "max" in p and c > to_cents(p["max"]):
                    msg = p.get("tooBig")
            elif t == "length":
                n = len(value)
                if ("is" in p and n < int(p["is"])) or ("min" in p and n < int(p["min"])):
                    msg = p.get("tooShort")
                elif ("is" in p and n > int(p["is"])) or ("max" in p and n > int(p["max"])):
                    msg = p.get("tooLong")
            elif t == "match" and not re.search(p.get("pattern", ""), value):
                msg = p.get("message")
            if msg is not None:
                errs.append(error(name, msg or "Неверное значение", 1001))
                break
    if errs:
        raise ApiError(422, errs)
    return clean


def new_operation(ctx, svc, fields, cents, commission, target=None):
    st, acc = ctx.st, ctx.user
    limit = to_cents(st.cat["summary"]["data"].get("unidentified_max_payment_amount") or 0)
    if not acc.get("identified") and limit and cents > limit:
        fail("amount", "Превышен лимит для неидентифицированного пользователя", 1196)
    op = {"id": st.new_id(), "login": acc["login"], "service": svc["name"], "service_id": svc["id"],
          "title": svc["title"], "fields": dict(fields, amount=money(cents), commission=money(commission)),
          "amount": cents, "commission": commission, "status": 11, "target": target,
          "txn_id": secrets.token_hex(6), "favorite_name": ctx.arg("favorite_name") or "",
          "created": now()}
    st.ops[op["id"]] = op
    return op


def j_check(op):
    return {"service_name": op["service"], "fields": op["fields"], "operation_id": str(op["id"]),
            "operation": {"id": op["id"]}, "favorite_name": op["favorite_name"], "approve_by_wsa": False,
            "title": op["title"], "txn_id": op["txn_id"], "mobile_scripts": False}


def start_transfer(ctx, target, amount):
    st = ctx.st
    cents = to_cents(amount) if amount not in (None, "") else None
    target = norm_phone(target)
    errs = []
    if not re.fullmatch(r"7\d{10}", target):
        errs.append(error("target", "Неверный номер получателя", 1001))
    elif target == ctx.user["login"]:
        errs.append(error("target", "Нельзя перевести самому себе", 1001))
    if cents is None or cents <= 0:
        errs.append(error("amount", "Неверная сумма", 1001))
    if errs:
        raise ApiError(422, errs)
    rcv = st.accounts.get(target)
    name = "address_transfer" if rcv and not rcv.get("blocked") else "addressless_transfer"
    svc = st.service(name)
    return new_operation(ctx, svc, {"target": target}, cents, commission_of(svc, cents), target)


def h_transfer(ctx):
    return j_check(start_transfer(ctx, ctx.arg("target"), ctx.arg("amount")))


def h_check(ctx):
    svc = ctx.st.service(ctx.arg("service_name"))
    if not svc:
        fail("service_name", "Услуга не найдена", 1004)
    fields = ctx.arg("fields") or {}
    if not isinstance(fields, dict):
        fail("fields", "Неверные поля", 1001)
    if svc.get("type") == 8:
        return j_check(start_transfer(ctx, fields.get("target"), fields.get("amount")))
    clean = validate_fields(svc, fields)
    if "taxes" in svc:   # a tax is paid whole, chosen by its id
        tax = next((t for t in unpaid_taxes(ctx.st, svc, clean.get("account", "")) if t["id"] == fields.get("penaltyId")), None)
        if tax is None:
            fail("penaltyId", "Налог не найден или уже оплачен", 1010)
        clean["penaltyId"], clean["amount"] = tax["id"], tax["amount"]
    ops = [o for o in ctx.st.cat.get("operators", []) if o["service"] == svc["name"]]
    acct = clean.get("account", "")
    if ops and len(acct) == 11 and acct[1:4] not in ops[0]["prefixes"]:
        fail("account", "Номер не принадлежит оператору %s" % svc["title"], 1005)
    cents = to_cents(clean.get("amount", 0)) or 0
    if cents <= 0:
        fail("amount", "Неверная сумма", 1001)
    clean.pop("amount", None)
    return j_check(new_operation(ctx, svc, clean, cents, cashout_fee(svc, cents) if svc.get("cashout") else commission_of(svc, cents)))


def add_history(st, login, op, direction, hid, subject_from, subject_to):
    svc = st.services[op["service_id"]]
    transfer = svc.get("type") == 8
    t, account = now().isoformat(), op["fields"].get("account") or op["fields"].get("target")
    entry = {"id": hid, "amount": money(op["amount"]), "status": 14, "direction": direction,
             "type": 206 if transfer else 300, "title": svc["title"],
             "description": ": ".join(filter(None, (svc["title"], account))), "account": account,
             "service_id": svc["id"], "external_id": op["txn_id"], "created_at": t, "donned_at": t,
             "values": op["fields"], "picture_url": "/static/services/%s.png" % svc["name"],
             "cashback": 0.0, "commission_upper": money(op["commission"]) if direction == "outgoing" else 0.0,
             "operation_type": "transfer" if transfer else "payment", "card_hash": None,
             "parentId": None, "subject_from": subject_from, "subject_to": subject_to,
             "billingInfo": {}, "_commission": op["commission"]}
    st.history.setdefault(login, []).insert(0, entry)
    return entry


def h_pay(ctx):
    st, acc = ctx.st, ctx.user
    op_obj = ctx.arg("operation")
    ref = ctx.arg("operation_id") or (op_obj.get("id") if isinstance(op_obj, dict) else None)
    if ref:
        op = st.ops.get(int(ref)) if str(ref).isdigit() else None
        if not op or op["login"] != acc["login"]:
            fail("operation_id", "Операция не найдена", 1003)
    else:
        op = st.ops[h_check(ctx)["operation"]["id"]]   # pay without a prior check
    if op["status"] == 14:
        fail("operation_id", "Операция уже проведена", 1006)
    if op["service"] == "addressless_transfer":
        fail("target", "Получатель не зарегистрирован в кошельке", 1003)
    total = op["amount"] + op["commission"]
    if acc["balance"] < total:
        fail("amount", "Недостаточно средств на балансе", 1100)
    acc["balance"] -= total
    op["status"] = 14
    entry = add_history(st, acc["login"], op, "outgoing", op["id"], acc["login"], op.get("target") or "")
    if op.get("target"):
        rcv = st.accounts[op["target"]]
        rcv["balance"] += op["amount"]
        add_history(st, rcv["login"], dict(op, commission=0), "incoming", st.new_id(), acc["login"], rcv["login"])
    fav_name = ctx.arg("favorite_name") or op["favorite_name"]
    if fav_name:
        add_favorite(st, acc, op["service_id"], fav_name, {k: v for k, v in op["fields"].items() if k != "commission"})
    return {"operation": {"id": op["id"], "status": 14}, "id": op["id"], "status": 14,
            "amount": money(op["amount"]), "commission": money(op["commission"]),
            "created_at": entry["created_at"], "balance": j_balance(acc)}


# ---------------------------------------------------------------- history

def h_history(ctx):
    items = list(ctx.st.history.get(ctx.user["login"], []))
    def ints(name):
        v = ctx.q.get(name)
        return {int(x) for x in v.split(",") if x.strip().lstrip("-").isdigit()} if v else None
    types, statuses, direction = ints("type"), ints("status"), ctx.q.get("direction")
    d_from, d_to = ctx.q.get("done_from"), ctx.q.get("done_to")
    items = [h for h in items if (not types or h["type"] in types)
             and (not statuses or h["status"] in statuses)
             and (not direction or h["direction"] == direction)
             and (not d_from or h["donned_at"][:10] >= d_from)
             and (not d_to or h["donned_at"][:10] <= d_to)]
    return ctx.paged([j_history(ctx.st, h, ctx.q.get("expand", "")) for h in items])


def find_history(ctx):
    hid = int(ctx.m.group(1))
    h = next((h for h in ctx.st.history.get(ctx.user["login"], []) if h["id"] == hid), None)
    if not h:
        fail("id", "Операция не найдена", 1003, 404)
    return h


def h_history_one(ctx):
    f = ctx.q.get("fields")
    expand = ctx.q.get("expand", "") + (",service" if f and "service" in f.split(",") else "")
    h = j_history(ctx.st, find_history(ctx), expand)
    return {k: v for k, v in h.items() if k in f.split(",") or k == "id"} if f else h


def h_receipt(ctx):
    h = find_history(ctx)
    svc = ctx.st.services[h["service_id"]]
    return {"id": str(h["id"]), "operator_title": "ТОО «Демо Кошелёк»", "operator_bin": "000000000000",
            "login": ctx.user["login"], "time": h["donned_at"], "merchant_title": svc.get("merchant", svc["title"]),
            "merchant_bin": "111111111111", "service_title": svc["title"], "amount": h["amount"],
            "commission": money(h["_commission"]) if h["direction"] == "outgoing" else 0.0,
            "admit": round(h["amount"] + h["commission_upper"], 2), "emitent": "ТОО «Демо Кошелёк»", "vat": 0,
            "operation_type": h["operation_type"]}


def receipt_pdf(lines):
    """A minimal valid one-page PDF (Helvetica, ASCII text), written by hand."""
    esc = lambda t: t.encode("ascii", "replace").decode().replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
    text = "BT /F1 14 Tf 50 790 Td 18 TL " + " ".join("(%s) '" % esc(l) for l in lines) + " ET"
    objs = ["<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R "
            "/Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length %d >>\nstream\n%s\nendstream" % (len(text), text),
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"]
    out, offs = b"%PDF-1.4\n", []
    for i, o in enumerate(objs, 1):
        offs.append(len(out))
        out += ("%d 0 obj\n%s\nendobj\n" % (i, o)).encode("ascii")
    xref = len(out)
    out += ("xref\n0 %d\n0000000000 65535 f \n" % (len(objs) + 1)).encode("ascii")
    out += "".join("%010d 00000 n \n" % o for o in offs).encode("ascii")
    out += ("trailer\n<< /Size %d /Root 1 0 R >>\nstartxref\n%d\n%%%%EOF\n" % (len(objs) + 1, xref)).encode("ascii")
    return out


def h_receipt_pdf(ctx):
    h = find_history(ctx)
    svc = ctx.st.services[h["service_id"]]
    return Raw(200, receipt_pdf(["Receipt No. %d" % h["id"], "Date: %s" % h["donned_at"][:19].replace("T", " "),
                        "Wallet: %s" % ctx.user["login"], "Service: %s" % svc["name"],
                        "Account: %s" % (h.get("account") or ""), "Amount: %.2f KZT" % h["amount"],
                        "Commission: %.2f KZT" % h["commission_upper"], "Status: done"]), "application/pdf",
               {"Content-Disposition": 'attachment; filename="Examplepay-%d.pdf"' % h["id"]})


def h_change_email(ctx):
    acc = ctx.user
    if ctx.arg("password") != acc["password"]:
        fail("password", "Неверный пароль", 3003)
    email = (ctx.arg("email") or "").strip()
    if not re.fullmatch(r"[^@\s]+@[^@\s]+\.[^@\s]+", email):
        fail("email", "Неверный e-mail", 1001)
    acc["email"] = email
    return {}


def h_archive(ctx):
    acc = ctx.user
    if acc["balance"] > 0:
        fail("balance", "Выведите деньги с кошелька, прежде чем закрыть его", 1001)
    acc["archived"], acc["archive_reason"] = True, str(ctx.arg("reason") or "")
    return {}


def h_feedback(ctx):
    message = str(ctx.arg("message") or "").strip()
    if not message:
        fail("message", "Напишите сообщение", 1001)
    ctx.st.feedback.append({"login": ctx.user["login"], "theme": ctx.arg("theme"), "message": message})
    return {}


# ---------------------------------------------------------------- favourites

def add_favorite(st, acc, service_id, title, values):
    t = now().isoformat()
    lst = st.favorites.setdefault(acc["login"], [])
    fav = {"id": st.new_id(), "position": len(lst), "amount": str(values.get("amount", "")), "status": 0,
           "type": 0, "values": values, "service_id": service_id, "user_id": acc["subject_id"],
           "create_time": t, "update_time": t, "title": title}
    lst.append(fav)
    return fav


def h_fav_list(ctx):
    st = ctx.st
    items = list(st.favorites.get(ctx.user["login"], []))
    if ctx.q.get("id"):
        items = [f for f in items if str(f["id"]) == ctx.q["id"]]
    name = ctx.q.get("service_name")
    if name:
        ids = {s["id"] for s in st.services.values() if s["name"] in name.split(",")}
        items = [f for f in items if f["service_id"] in ids]
    sort = ctx.q.get("sort", "-update_time")
    key = sort.lstrip("-")
    if key in ("update_time", "create_time", "position", "id", "title"):
        items.sort(key=lambda f: (f[key], f["id"]), reverse=sort.startswith("-"))
    return ctx.paged([j_favorite(st, f, ctx.q.get("expand", "")) for f in items])


def h_fav_add(ctx):
    st = ctx.st
    svc = st.service(ctx.arg("service_id")) or st.service(ctx.arg("service_name"))
    if not svc:
        fail("service_id", "Услуга не найдена", 1004)
    title = str(ctx.arg("title") or "").strip()
    if not title:
        fail("title", "Введите название", 1001)
    values = ctx.arg("values") or {}
    if not isinstance(values, dict):
        fail("values", "Неверные значения", 1001)
    return j_favorite(st, add_favorite(st, ctx.user, svc["id"], title, values), "service")


def find_fav(ctx):
    fid = int(ctx.m.group(1))
    lst = ctx.st.favorites.get(ctx.user["login"], [])
    f = next((f for f in lst if f["id"] == fid), None)
    if not f:
        fail("id", "Избранное не найдено", 1003, 404)
    return lst, f


def h_fav_one(ctx):
    return j_favorite(ctx.st, find_fav(ctx)[1], ctx.q.get("expand", "") or "service")


def h_fav_edit(ctx):
    _, f = find_fav(ctx)
    if "title" in ctx.body:
        title = str(ctx.body["title"] or "").strip()
        if not title:
            fail("title", "Введите название", 1001)
        f["title"] = title
    if isinstance(ctx.body.get("values"), dict):
        f["values"] = ctx.body["values"]
    if "position" in ctx.body:
        f["position"] = int(ctx.body["position"])
    f["update_time"] = now().isoformat()
    return j_favorite(ctx.st, f, "service")


def h_fav_delete(ctx):
    lst, f = find_fav(ctx)
    lst.remove(f)
    return {"id": f["id"], "deleted": True}


# ---------------------------------------------------------------- test-only

def h_stub_sms(ctx):
    phone = norm_phone(ctx.q.get("phone"))
    msgs = ctx.st.sms.get(phone)
    if not msgs:
        fail("phone", "SMS не отправлялись", 1003, 404)
    return {"phone": phone, "code": msgs[-1]["code"], "messages": msgs}


def h_stub_expire(ctx):
    login = norm_phone(ctx.arg("login")) if ctx.arg("login") else None
    n = 0
    for t in ctx.st.tokens.values():
        if not login or t["login"] == login:
            n += not t["expired"]
            t["expired"] = True
    return {"expired": n}


def h_stub_captcha(ctx):
    if ctx.method == "GET":     # the captcha headers of the last request that was checked
        return {"required": ctx.st.captcha_required, "headers": ctx.st.captcha_headers}
    v = ctx.arg("required", True)
    ctx.st.captcha_required = v if isinstance(v, bool) else str(v).lower() not in ("", "0", "false", "no")
    if not ctx.st.captcha_required:
        ctx.st.failed_logins.clear()
    return {"required": ctx.st.captcha_required}


def h_stub_account(ctx):
    acc = ctx.st.accounts.get(norm_phone(ctx.arg("login")))
    if not acc:
        fail("login", "Нет такого аккаунта", 1003, 404)
    out = j_account(acc)
    out["password"] = acc["password"]
    out["blocked"] = bool(acc.get("blocked"))
    out["archived"], out["archive_reason"] = bool(acc.get("archived")), acc.get("archive_reason")
    out["device_tokens"] = acc.get("device_tokens", [])
    out["quiz_votes"], out["own_card"] = acc.get("quiz_votes", {}), acc.get("own_card")
    out["ident_data"] = acc.get("ident_data")
    out["prepaid_cards"] = [dict(c, operation_id=i) for i, c in ctx.st.money["cards"].items() if ctx.st.ops[i]["login"] == acc["login"]]
    return out


def h_stub_backdate(ctx):
    """Moves an operation of the account's history back by `days` (for the history's date filters)."""
    hid = int(ctx.arg("id") or 0)
    h = next((h for h in ctx.st.history.get(norm_phone(ctx.arg("login")), []) if h["id"] == hid), None)
    if not h:
        fail("id", "Операция не найдена", 1003, 404)
    h["created_at"] = h["donned_at"] = (now() - datetime.timedelta(days=int(ctx.arg("days") or 0))).isoformat()
    return {"id": hid, "donned_at": h["donned_at"]}


def h_stub_block(ctx):
    """Blocks (or with {"blocked": false} unblocks) an account, as the bank does elsewhere."""
    acc = ctx.st.accounts.get(norm_phone(ctx.arg("login")))
    if not acc:
        fail("login", "Нет такого аккаунта", 1003, 404)
    acc["blocked"] = ctx.arg("blocked", True) not in (False, "false", "0")
    return {"login": acc["login"], "blocked": acc["blocked"]}


def h_stub_balance(ctx):
    acc = ctx.st.accounts.get(norm_phone(ctx.arg("login")))
    cents = to_cents(ctx.arg("amount"))
    if not acc or cents is None:
        fail("login", "Нужны login и amount", 1001, 400)
    acc["balance"] = cents
    return j_balance(acc)


def h_stub_card(ctx):
    """Links a card (as the processor's attach page would) to an account: login, mask."""
    acc = ctx.st.accounts.get(norm_phone(ctx.arg("login")))
    if not acc:
        fail("login", "Нет такого аккаунта", 1003, 404)
    card = add_card(acc, ctx.st.new_id(), ctx.arg("mask") or "440563******5096")
    ctx.st.holds[card["reference"]] = 100 + secrets.randbelow(9900)   # 1-99 ₸ held on it until /card/approve
    return dict(card, hold=money(ctx.st.holds[card["reference"]]))


def h_stub_reset(ctx):
    ctx.st.reset()
    return {"reset": True}


# ---------------------------------------------------------------- card processor (3-D Secure) and coin promo

class Raw:
    """A non-JSON answer: an HTML page of the card processor or a redirect."""
    def __init__(self, status, body=b"", ctype="text/html; charset=utf-8", headers=None):
        self.status, self.body, self.ctype, self.headers = status, body, ctype, headers or {}


def host_url(ctx):
    return "http://%s" % (ctx.headers.get("Host") or "127.0.0.1")


def card_op(ctx, key="order"):
    op = ctx.st.ops.get(int(ctx.arg(key))) if str(ctx.arg(key) or "").isdigit() else None
    if not op:
        fail(key, "Операция не найдена", 1003, 404)
    return op


def h_card_create(ctx):
    """Card payment of a checked operation (or of the body's fields, checked here)."""
    ref = ctx.arg("operation_id")
    if not ref and not ctx.arg("service_name"):   # a wallet top-up (Replenish: amount only)
        cents = to_cents(ctx.arg("amount"))
        if not cents or cents <= 0:
            fail("amount", "Неверная сумма", 1001)
        ref = new_operation(ctx, ctx.st.service("replenishment"), {}, cents, 0, ctx.user["login"])["id"]
    op = ctx.st.ops.get(int(ref)) if str(ref or "").isdigit() else ctx.st.ops[h_check(ctx)["operation"]["id"]]
    if not op or op["login"] != ctx.user["login"]:
        fail("operation_id", "Операция не найдена", 1003)
    op["card_id"] = ctx.arg("card_id")
    base = host_url(ctx)
    return {"form_action": base + "/processing/logon", "form-method": "POST", "current_user": ctx.user["login"],
            "card_operation_id": str(op["id"]), "payment_operation": op["id"], "card_id": op["card_id"],
            "mobile_scripts": "", "fields": {"Signed_Order_B64": str(op["id"]), "Language": "ru", "template": "mobile",
                                             "BackLink": base + "/processing/back", "PostLink": base + "/processing/post",
                                             "FailureBackLink": base + "/processing/back", "FailurePostLink": base + "/processing/post"}}


def h_proc_logon(ctx):
    op = card_op(ctx, "Signed_Order_B64")
    return {"AuthLink": "%s/processing/auth?order=%d" % (host_url(ctx), op["id"])}


def h_proc_auth(ctx):
    """Card fields: cvv "000" is declined (05), a card number ending in 51 lacks money (51); otherwise 3-D Secure."""
    op = card_op(ctx)
    if not op.get("card_id") and not re.fullmatch(r"\d{15,16}", str(ctx.arg("cardNumber") or "").replace(" ", "")):
        fail("cardNumber", "Неверный номер карты", 1001)
    code = "05" if ctx.arg("cvv") == "000" else "51" if str(ctx.arg("cardNumber") or "").endswith("51") else None
    op["card_code"] = code or "00"
    if code:
        return {"AcsUrl": None, "Code": code, "Reference": None}
    return {"AcsUrl": "%s/processing/acs?order=%d" % (host_url(ctx), op["id"]), "Code": None, "Reference": op["txn_id"]}


def h_proc_acs(ctx):
    op = card_op(ctx)
    page = ("<html><body><h3>3-D Secure</h3><p>%s: %s</p>"
            "<a id=\"confirm\" href=\"/processing/acs/confirm?order=%d\">Confirm</a> "
            "<a id=\"cancel\" href=\"/processing/acs/confirm?order=%d&cancel=1\">Cancel</a></body></html>"
            % (op["title"], money(op["amount"] + op["commission"]), op["id"], op["id"]))
    return Raw(200, page.encode("utf-8"))


def h_proc_acs_confirm(ctx):
    op = card_op(ctx)
    ok = not ctx.arg("cancel")
    op["card_code"] = "00" if ok else "-19"
    return Raw(302, headers={"Location": "js-call://message?data=1" if ok else "js-call://message?data=0&error_code=-19"})


def h_card_complete(ctx):
    """Ends a card payment the processor accepted: the card pays, the wallet balance stays (a top-up adds to it)."""
    op = card_op(ctx, "operation_id")
    if op["login"] != ctx.user["login"] or op.get("card_code") != "00":
        fail("operation_id", "Оплата картой не подтверждена", 1003)
    if op["status"] != 14:
        op["status"] = 14
        top_up = op["service"] == "replenishment"
        if top_up:
            ctx.user["balance"] += op["amount"]
        add_history(ctx.st, op["login"], op, "incoming" if top_up else "outgoing", op["id"], op["login"], op.get("target") or "")
    return {"operation_id": op["id"], "status": 14}


def h_card_approve(ctx):
    """Confirms a linked card by the sum the processor held on it; action_url ends with the card's reference."""
    url = str(ctx.arg("action_url") or "")
    card = next((c for c in ctx.user.get("cards", []) if c.get("reference") in ctx.st.holds and url.endswith(c["reference"])), None)
    if not card:
        fail("action_url", "Карта не найдена", 1003, 404)
    if to_cents(ctx.arg("amount")) != ctx.st.holds[card["reference"]]:
        fail("amount", "Сумма не совпадает с заблокированной на карте", 1001)
    del ctx.st.holds[card["reference"]]
    return {"success": True}


def coin_op(ctx):
    """A paid operation of this user to a promo service, of at least min_amount_for_coin."""
    op = card_op(ctx, "operation_id")
    svc = ctx.st.services[op["service_id"]]
    least = to_cents(ctx.st.cat["summary"]["id"].get("min_amount_for_coin") or 0) or 0
    ok = (op["login"] == ctx.user["login"] and op["status"] == 14 and op["amount"] >= least
          and (svc.get("promo") or svc["name"] in ctx.st.cat.get("promo_services", [])))
    return op, ok


def h_coin_check(ctx):
    op, ok = coin_op(ctx)
    return {"is_can_participate": bool(ok and not op.get("coin"))}


def h_coin_participate(ctx):
    op, ok = coin_op(ctx)
    if not ok:
        fail("operation_id", "Операция не участвует в акции", 1003)
    if op.get("coin"):
        fail("operation_id", "Вы уже участвуете", 1006)
    op["coin"] = {"winner": False, "at": now().isoformat()}
    return {"is_winner": op["coin"]["winner"]}


# ---------------------------------------------------------------- money: prepaid, invoice, QR, cashout, P2P

def Html(text):
    """The P2P page, served as text/html."""
    return Raw(200, text.encode("utf-8"))


def paid_op(ctx, ref, service=None):
    op = ctx.st.ops.get(int(ref)) if str(ref or "").isdigit() else None
    if not op or op["login"] != ctx.user["login"] or (service and op["service"] != service):
        fail("operation_id", "Операция не найдена", 1003)
    return op


def debit(ctx, op):
    """Takes amount + commission from the wallet and records the payment, as pay-from-wallet does."""
    acc = ctx.user
    if op["status"] == 14:
        fail("operation_id", "Операция уже проведена", 1006)
    if acc["balance"] < op["amount"] + op["commission"]:
        fail("amount", "Недостаточно средств на балансе", 1100)
    acc["balance"] -= op["amount"] + op["commission"]
    op["status"] = 14
    add_history(ctx.st, acc["login"], op, "outgoing", op["id"], acc["login"], op.get("target") or "")


def h_prepaid_card(ctx):
    op = paid_op(ctx, ctx.arg("operation_id"), "prepaid_create")
    if op["status"] != 14:
        fail("operation_id", "Карта ещё не оплачена", 1003)
    cards = ctx.st.money["cards"]
    if op["id"] not in cards:
        pan = "440043" + "%09d" % (op["id"] % 10 ** 9)
        pan += str((10 - sum(sum(divmod(int(d) * (1 + i % 2), 10)) for i, d in enumerate(reversed(pan), 1)) % 10) % 10)
        cards[op["id"]] = {"pan": pan, "month": "%02d" % (now().month), "year": "%02d" % ((now().year + 3) % 100),
                           "cvv": "%03d" % secrets.randbelow(1000)}
    return dict(cards[op["id"]])


def h_stub_invoice(ctx):
    """Creates an invoice for a user (what a merchant would do); the app opens it by id and key."""
    st = ctx.st
    svc = st.service(ctx.arg("service", "invoice_merchant"))
    cents = to_cents(ctx.arg("amount"))
    if not svc or not cents or cents <= 0:
        fail("amount", "Нужны service и amount", 1001, 400)
    inv = {"invoice_id": st.new_id(), "merhachant_id": str(svc["id"]), "merchant_name": svc.get("merchant") or svc["title"],
           "user_id": None, "operation_id": None, "reference_id": secrets.token_hex(4), "request_url": "", "back_url": "",
           "add_info": ctx.arg("add_info", ""), "amount": money(cents), "key": secrets.token_hex(8), "type": "wallet",
           "status": 1, "acquiring_access": 0, "card_forbidden": True, "service_id": svc["id"],
           "send_request": False, "redirect_to_back": False, "login": norm_phone(ctx.arg("login") or "")}
    st.money["invoices"][inv["invoice_id"]] = inv
    return {k: v for k, v in inv.items() if k != "login"}


def find_invoice(ctx, ref, key):
    inv = ctx.st.money["invoices"].get(int(ref)) if str(ref or "").isdigit() else None
    if not inv or inv["key"] != key:
        fail("id", "Счёт не найден", 1003, 404)
    return inv


def h_invoice(ctx):
    return {k: v for k, v in find_invoice(ctx, ctx.arg("id"), ctx.arg("key")).items() if k != "login"}


def h_invoice_pay(ctx):
    inv = find_invoice(ctx, ctx.arg("invoice_id"), ctx.arg("key"))
    if inv["status"] != 1:
        fail("invoice_id", "Счёт уже оплачен", 3027)
    svc = ctx.st.services[inv["service_id"]]
    cents = to_cents(inv["amount"])
    op = new_operation(ctx, svc, {"invoice_id": str(inv["invoice_id"])}, cents, commission_of(svc, cents))
    debit(ctx, op)
    inv.update(status=2, operation_id=op["id"], user_id=ctx.user.get("id"))
    return {"operation": {"id": op["id"], "status": 14}, "operation_id": op["id"], "status": 14, "balance": j_balance(ctx.user)}


def h_operations_data(ctx):
    ids = ctx.arg("operation_ids") or []
    ops = [ctx.st.ops.get(int(i)) for i in ids if str(i).isdigit()]
    return [{"operation_id": o["id"], "status": o["status"], "amount": money(o["amount"]), "external_id": o["id"]}
            for o in ops if o and o["login"] == ctx.user["login"]]


def tlv(text):
    out, i = {}, 0
    while i + 4 <= len(text):
        n = int(text[i + 2:i + 4]) if text[i + 2:i + 4].isdigit() else 0
        out[text[i:i + 2]] = text[i + 4:i + 4 + n]
        i += 4 + n
    return out


def h_qr_service_name(ctx):
    f = tlv(ctx.q.get("qr_code", ""))
    merchant = tlv(f.get("26", "")).get("01") or f.get("59", "")
    name = ctx.st.cat.get("qr_merchants", {}).get(merchant)
    if "54" not in f or "62" not in f or not name:
        fail("qr_code", "QR-код не распознан", 1001)
    return [{"name": name}]


def h_cashout_create(ctx):
    st = ctx.st
    svc = st.service(ctx.arg("service_name") or "withdrawal_to_card")
    cents = to_cents(ctx.arg("amount"))
    if not svc or not cents or cents <= 0:
        fail("amount", "Неверная сумма", 1001)
    op = new_operation(ctx, svc, {}, cents, commission_of(svc, cents))
    uuid = secrets.token_hex(8)
    st.money["cashouts"][uuid] = {"op": op["id"], "card": None}
    base = "http://%s" % (ctx.headers.get("Host") or "127.0.0.1")
    return {"cashout_url": base + "/payment/native/cashout-card/" + uuid, "list_url": base + "/card",
            "delete_url": base + "/payment/native/cashout-card/" + uuid, "uuid": uuid, "operationId": str(op["id"])}


def h_cashout_card(ctx):
    c = ctx.st.money["cashouts"].get(ctx.m.group(1))
    pan = re.sub(r"\D", "", str(ctx.arg("pan") or ""))
    luhn = sum(sum(divmod(int(d) * (1 + i % 2), 10)) for i, d in enumerate(reversed(pan))) % 10 == 0
    if not c or not (13 <= len(pan) <= 19 and luhn):
        return {"success": False}
    c["card"] = {"pan": pan[:6] + "******" + pan[-4:], "holder": ctx.arg("cardHolder") or "", "bind": bool(ctx.arg("bind_card"))}
    return {"success": True}


def h_cashout_continue(ctx):
    c = ctx.st.money["cashouts"].get(ctx.arg("UUID"))
    if not c or str(c["op"]) != str(ctx.arg("operationId")) or not c["card"]:
        fail("UUID", "Вывод не найден", 1003)
    op = paid_op(ctx, c["op"])
    debit(ctx, op)
    if c["card"]["bind"]:
        add_card(ctx.user, op["id"], c["card"]["pan"])
    return {"status": 1}   # 1: sent to the card (the app takes no other status as done)


P2P_FORM = """<html><body><h3>Перевод с карты на карту</h3><form method="post">
<input name="from" placeholder="Карта отправителя"><input name="to" placeholder="Карта получателя">
<input name="amount" placeholder="Сумма"><button>Перевести</button></form>%s</body></html>"""


def h_p2p(ctx):
    if ctx.method == "GET":
        return Html(P2P_FORM % "")
    cards = [re.sub(r"\D", "", str(ctx.arg(k) or "")) for k in ("from", "to")]
    cents = to_cents(ctx.arg("amount"))
    if not all(13 <= len(c) <= 19 for c in cards) or not cents or cents <= 0:
        return Html(P2P_FORM % "<p>Проверьте данные</p>")
    ctx.st.money["p2p"].append({"from": cards[0][-4:], "to": cards[1][-4:], "amount": money(cents), "created": now().isoformat()})
    return Html(P2P_FORM % ("<p>Перевод %s выполнен</p>" % money(cents)))


# ---------------------------------------------------------------- routing

R = r"([^/]+)"
# ---------------------------------------------------------------- identification (id.* hosts)

COUNTRIES = [("KAZ", "Казахстан"), ("RUS", "Россия"), ("KGZ", "Кыргызстан"), ("UZB", "Узбекистан"),
             ("CHN", "Китай"), ("TUR", "Турция"), ("DEU", "Германия"), ("USA", "США")]


def h_nominate(ctx):
    acc = ctx.user
    acc.setdefault("ident_uid", secrets.token_hex(16))
    return {"uid": acc["ident_uid"]}


def h_phone_uuid(ctx):
    uid, phone = ctx.arg("uid"), norm_phone(ctx.arg("phone"))
    acc = ctx.st.accounts.get(phone)
    return {"code": 0, "exist": bool(uid and acc and acc.get("ident_uid") == uid)}


def h_info_by_iin(ctx):
    """The person with this IIN among the clients the server knows; the IIN is kept as the one the
    logged-in account's identification gave (verify/resident checks it)."""
    iin = ctx.m.group(1)
    person = next((a for a in ctx.st.accounts.values() if a.get("iin") == iin), None)
    if not person:
        fail("iin", "Клиент с таким ИИН не найден", 1003, 404)
    ctx.user["ident_iin"] = iin
    return {"login": person["login"], "first_name": person.get("first_name"), "last_name": person.get("last_name"),
            "middle_name": person.get("middle_name"), "iin": iin, "sex": person.get("sex"),
            "birth_date": person["birth_date"] + "T00:00:00+0500"}


def h_countries(ctx):
    return [{"code": c, "title": t} for c, t in COUNTRIES]


def h_egov_otp(ctx):
    """eGov code: sent by SMS to client_phone (the number in the mobile citizens' database) for the
    wallet account (phone, uid); identity/verify takes it back."""
    acc = ctx.st.accounts.get(norm_phone(ctx.arg("phone")))
    if not acc or not ctx.arg("uid") or acc.get("ident_uid") != ctx.arg("uid"):
        fail("uid", "Клиент не найден", 1004)
    number = norm_phone(ctx.arg("client_phone"))
    if not number.startswith("77") or len(number) != 11:
        fail("phone", "Номер не найден в базе мобильных граждан", 1202, 404)
    acc["egov_code"] = ctx.st.send_sms(number, "egov", 6)
    return {"code": 0, "success": True}


VERIFY_SECONDS = 2.5   # the check is pending this long (the app shows its progress texts), then done
VERIFY_FILES = {"verify/resident": ("video", "photo", "id_card"), "verify/foreigner": ("video", "photo", "passport"),
                "identity/verify": ("video", "photo")}


def h_verify(ctx):
    """Identity check: the uid from nominate-subject must be the phone's; each file of the route arrived
    and is not empty; a resident's IIN is the one the data step looked up, a foreigner gave a passport
    number; the eGov route needs the SMS code that identity/otp sent. Pending for a moment, then the
    account is identified."""
    acc = ctx.st.accounts.get(norm_phone(ctx.arg("phone")))
    if not acc or not ctx.arg("uid") or acc.get("ident_uid") != ctx.arg("uid"):
        fail("uid", "Клиент не найден", 1004)
    if acc.get("identified"):
        fail("phone", "Идентификация уже пройдена", 3)
    route = next(r for r in VERIFY_FILES if ctx.path.endswith(r))
    for name in VERIFY_FILES[route] + tuple(n for n, v in ctx.body.items() if isinstance(v, dict)):
        if not isinstance(ctx.body.get(name), dict) or not ctx.body[name]["size"]:
            fail(name, "Файл не получен или пуст", 1003)
    if route == "verify/resident" and (not acc.get("ident_iin") or ctx.arg("iin") != acc["ident_iin"]):
        fail("iin", "ИИН не совпадает с данными клиента", 1003)
    if route == "verify/foreigner" and not re.fullmatch(r"[A-Za-z0-9]{6,12}", str(ctx.arg("passport_number") or "")):
        fail("passport_number", "Неверный номер паспорта", 1003)
    if route == "identity/verify":
        if not acc.get("egov_code") or str(ctx.arg("sms_code")) != acc["egov_code"]:
            fail("sms_code", "Неверный код подтверждения", 3037)
    time.sleep(VERIFY_SECONDS)
    acc["identified"] = 1
    acc["ident_data"] = dict(ctx.body)   # the form's text fields, each file as its name and size
    return {"code": 0, "identified": True, "success": True}


ROUTES = [  # (methods, path regex, handler, needs token)
    (W, r"/auth/mobile", h_login, False),
    (G, r"/balance", h_balance, True),
    (G, r"/user/info", h_user_info, True),
    (W, r"/security/password", h_change_password, True),
    (G, r"/summary", h_summary, False),
    (W + G, r"/service/last-modified", h_last_modified, False),
    (G, r"/service-category", h_categories, False),
    (G, r"/payment/get-mrp-amount", h_mrp, False),
    (G, r"/coupon/get-promo-service", h_promo_services, False),
    (G, r"/static/(.+)\.png", h_picture, False),
    (G, r"/service", h_services, False),
    (G + W, r"/service/search", h_service_search, False),
    (W, r"/service/commission/([^/]*)", h_commission, False),
    (G, r"/service/" + R + r"/fields", h_service_fields, False),
    (G, r"/service/" + R, h_service_one, False),
    (G, r"/service-top", h_top, False),
    (G, r"/operator", h_operator, False),
    (G, r"/news", h_news, False),
    (G, r"/card", h_cards, True),
    (G, r"/payment/available-types", h_payment_types, False),
    (G, r"/coupon", h_coupons, True),
    (G, r"/coupon/prize-fund", h_prize_fund, False),
    (W, r"/firebase", h_fcm_save, True),
    (("DELETE",), r"/firebase", h_fcm_delete, True),
    (W, r"/registration/create-account", h_create_account, False),
    (W, r"/registration/resend-sms", h_resend_sms, False),
    (W, r"/registration/activate-account", h_activate, False),
    (W, r"/registration/set-password", h_set_password, False),
    (W, r"/restore-password/request", h_restore_request, False),
    (W, r"/restore-password/check-code", h_restore_check, False),
    (W, r"/restore-password/confirm", h_restore_confirm, False),
    (W, r"/payment/check", h_check, True),
    (W, r"/payment/debt", h_debt, True),
    (W, r"/payment/pay-from-wallet", h_pay, True),
    (W, r"/payment/transfer-addressless", h_transfer, True),
    (G, r"/history", h_history, True),
    (G, r"/history/receipt/(\d+)", h_receipt, True),
    (G, r"/history/receipt/pdf/(\d+)", h_receipt_pdf, True),
    (W, r"/security/email", h_change_email, True),
    (W, r"/security/archive", h_archive, True),
    (W, r"/spp/feedback", h_feedback, True),
    (G, r"/history/(\d+)", h_history_one, True),
    (G, r"/favorite", h_fav_list, True),
    (G, r"/favorite/search", h_fav_list, True),
    (W, r"/favorite", h_fav_add, True),
    (G, r"/favorite/(\d+)", h_fav_one, True),
    (W, r"/favorite/(\d+)", h_fav_edit, True),
    (("DELETE",), r"/favorite/(\d+)", h_fav_delete, True),
    (W, r"/card/get-prepaid-card", h_prepaid_card, True),
    (G, r"/invoice", h_invoice, True),
    (W, r"/invoice/pay-from-wallet", h_invoice_pay, True),
    (W, r"/history/transaction/get-operations-data", h_operations_data, True),
    (G, r"/payment/get-service-name", h_qr_service_name, True),
    (W, r"/payment/native/transfer-to-card", h_cashout_create, True),
    (W, r"/payment/native/cashout-card/(\w+)", h_cashout_card, True),
    (W, r"/payment/native/transfer-to-card-continue", h_cashout_continue, True),
    (G + W, r"/p2p", h_p2p, False),
    (W, r"/__stub/invoice", h_stub_invoice, False),
    (W, r"/user/nominate-subject", h_nominate, True),
    (W, r"/check/phone-uuid", h_phone_uuid, False),
    (G, r"/profile/get-client-info-by-iin/(\d{12})", h_info_by_iin, True),
    (G, r"/list/country", h_countries, False),
    (W, r"/identity/otp", h_egov_otp, False),
    (W, r"/(?:verify/resident|verify/foreigner|identity/verify)", h_verify, False),
    (G, r"/__stub/sms", h_stub_sms, False),
    (G, r"/__stub/feedback", lambda ctx: list(ctx.st.feedback), False),
    (W, r"/__stub/expire-tokens", h_stub_expire, False),
    (G + W, r"/__stub/captcha", h_stub_captcha, False),
    (G, r"/__stub/account", h_stub_account, False),
    (W, r"/__stub/balance", h_stub_balance, False),
    (W, r"/__stub/block", h_stub_block, False),
    (W, r"/__stub/backdate", h_stub_backdate, False),
    (W, r"/__stub/card", h_stub_card, False),
    (W, r"/__stub/reset", h_stub_reset, False),
    (W, r"/payment/native/create-operation", h_card_create, True),
    (W, r"/processing/logon", h_proc_logon, False),
    (W, r"/processing/auth", h_proc_auth, False),
    (G, r"/processing/acs", h_proc_acs, False),
    (G, r"/processing/acs/confirm", h_proc_acs_confirm, False),
    (G, r"/card/complete-card-operation", h_card_complete, True),
    (W, r"/card/approve", h_card_approve, True),
    (G, r"/coin", h_coin_check, True),
    (W, r"/coin", h_coin_participate, True),
    (W, r"/coin/contact-details", lambda ctx: {}, True),
    (G, r"/__stub/health", lambda ctx: {"ok": True}, False),
]
ROUTES = [(m, re.compile(p + r"/?"), h, a) for m, p, h, a in ROUTES]
# ---------------------------------------------------------------- home: quiz, own card, coupon ranges
# Quiz votes and own cards live on the account (so /__stub/reset clears them); percentages are
# counted from every account's votes.

QUIZZES = [
    {"quiz_id": 1, "question": "Какой сервис вы оплачиваете чаще всего?", "description": "",
     "date": "2024-01-01 00:00:00", "end_date": "2099-12-31 23:59:59", "banner_url": None,
     "answers": [(1, "Мобильная связь", True), (2, "Коммунальные услуги", False), (3, "Интернет", False)]},
]


def quiz_json(st, q, acc):
    votes = [a.get("quiz_votes", {}).get(str(q["quiz_id"])) for a in st.accounts.values()]
    total = sum(1 for v in votes if v is not None)
    mine = acc.get("quiz_votes", {}).get(str(q["quiz_id"]))
    out = []
    for aid, title, correct in q["answers"]:
        n = sum(1 for v in votes if v == aid)
        out.append({"answer_id": aid, "title": title, "is_correct": correct, "is_choosed": mine == aid,
                    "percent": round(100.0 * n / total, 1) if total else 0.0, "votes": n})
    body = {k: q[k] for k in ("quiz_id", "question", "description", "date", "end_date", "banner_url")}
    body["outgoings"] = out
    return body


def h_quiz(ctx):
    live = [q for q in QUIZZES if q["end_date"] >= str(now())]
    if not live:
        fail("quiz", "Опрос не найден", 1003, 404)
    return [quiz_json(ctx.st, q, ctx.user) for q in live]


def h_quiz_answer(ctx):
    qid, aid = ctx.arg("quiz_id"), ctx.arg("answer_id")
    q = next((q for q in QUIZZES if str(q["quiz_id"]) == str(qid)), None)
    if not q or int(aid or 0) not in [a[0] for a in q["answers"]]:
        fail("answer_id", "Ответ не найден", 1003, 404)
    if q["end_date"] < str(now()):
        fail("quiz_id", "Опрос завершён", 5100)
    votes = ctx.user.setdefault("quiz_votes", {})
    if str(q["quiz_id"]) in votes:
        fail("quiz_id", "Вы уже ответили на этот опрос", 1006)
    votes[str(q["quiz_id"])] = int(aid)
    results = [{"quiz_answer_id": o["answer_id"], "votes": o["votes"], "percent": o["percent"]}
               for o in quiz_json(ctx.st, q, ctx.user)["outgoings"]]
    return {"quiz_id": q["quiz_id"], "answer_id": int(aid), "results": results}


def h_quiz_results(ctx):
    voted = ctx.user.get("quiz_votes", {})
    return ctx.paged([quiz_json(ctx.st, q, ctx.user) for q in reversed(QUIZZES) if str(q["quiz_id"]) in voted])


def own_card(acc):
    """One virtual card per account, issued on first request (PAN passes the Luhn check)."""
    card = acc.get("own_card")
    if not card:
        digits = [4, 4, 0, 5] + [secrets.randbelow(10) for _ in range(11)]
        total = sum(d if i % 2 else (d * 2 - 9 if d * 2 > 9 else d * 2) for i, d in enumerate(digits))
        pan = "".join(map(str, digits)) + str((10 - total % 10) % 10)
        exp = now() + datetime.timedelta(days=3 * 365)
        card = acc["own_card"] = {"id": secrets.token_hex(8), "name": "Fenvario Card", "pan": pan,
                                  "mask": pan[:4] + "********" + pan[-4:], "status": "active",
                                  "cvv": "%03d" % secrets.randbelow(1000), "expire": exp.strftime("%m/%y")}
    return card


def h_own_card(ctx):
    card = own_card(ctx.user)
    return [{k: card[k] for k in ("id", "name", "mask", "status")}]


def h_own_card_data(ctx):
    card = own_card(ctx.user)
    if ctx.arg("id") != card["id"]:
        fail("id", "Карта не найдена", 1003, 404)
    return dict(card)


COUPON_RANGES = [{"coupons": str(n), "amount_from": 5000 * (n - 1) or 1, "amount_to": 5000 * n if n < 3 else 10 ** 9}
                 for n in (1, 2, 3)]


def coupons_for(total):
    """Coupons a payment of that total earns: the range it falls in (from inclusive, to exclusive, as the app reads them)."""
    return next((int(r["coupons"]) for r in COUPON_RANGES if r["amount_from"] <= total < r["amount_to"]), 0)


def h_coupon_range(ctx):
    """Coupons a payment to a promo service earns, by amount (one more per 5 000 ₸, up to 3)."""
    if ctx.q.get("service_name") not in ctx.st.cat.get("promo_services", []):
        return []
    return COUPON_RANGES


HOME_ROUTES = [
    (G, r"/quiz", h_quiz, True),
    (W, r"/quiz/answer", h_quiz_answer, True),
    (G, r"/quiz/results", h_quiz_results, True),
    (W, r"/card/fenvario-card", h_own_card, True),
    (W, r"/card/fenvario-card/data", h_own_card_data, True),
    (G, r"/coupon/range", h_coupon_range, False),
]
ROUTES += [(m, re.compile(p + r"/?"), h, a) for m, p, h, a in HOME_ROUTES]
PREFIX = re.compile(r"^/(api/v1|v1|v2|v4)(?=/)")


def dispatch(st, method, raw_path, headers, body):
    """Returns (status, json-able body, extra headers)."""
    url = urlsplit(raw_path)
    path = PREFIX.sub("", url.path) or "/"
    ctx = Ctx(st, method, path, parse_qs(url.query, keep_blank_values=True), headers, body)
    allowed = False
    for methods, rx, handler, auth in ROUTES:
        m = rx.fullmatch(path)
        if not m:
            continue
        allowed = True
        if method not in methods:
            continue
        ctx.m = m
        with st.lock:
            try:
                if auth:
                    ctx.user = require_user(ctx)
                return 200, based(handler(ctx), host_url(ctx)), ctx.resp_headers
            except ApiError as e:
                return e.status, e.errors, {}
    if allowed:
        return 405, [error("method", "Method Not Allowed", 405)], {}
    return 404, [error("path", "Not found: %s" % path, 404)], {}


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    store = None
    verbose = False

    def _body(self):
        n = int(self.headers.get("Content-Length") or 0)
        raw = self.rfile.read(n) if n else b""
        if not raw.strip():
            return {}
        ctype = self.headers.get("Content-Type", "")
        text = raw.decode("utf-8", "replace")
        if "application/x-www-form-urlencoded" in ctype:
            return {k: v[-1] for k, v in parse_qs(text, keep_blank_values=True).items()}
        if "multipart/form-data" in ctype:  # text parts as text; a file part as its name and size (the bytes are dropped)
            parts = email.message_from_bytes(b"Content-Type: %s\r\n\r\n%s" % (ctype.encode(), raw), policy=email.policy.HTTP).iter_parts()
            return {p.get_param("name", header="content-disposition"): {"file": p.get_filename(), "size": len(p.get_payload(decode=True))}
                    if p.get_filename() else p.get_payload(decode=True).decode("utf-8", "replace") for p in parts}
        try:
            return json.loads(text)
        except ValueError:
            raise ApiError(400, [error("body", "Invalid JSON body", 400)])

    def _serve(self):
        try:
            body = self._body()
            status, data, extra = dispatch(self.store, self.command, self.path, self.headers, body)
        except ApiError as e:
            status, data, extra = e.status, e.errors, {}
        except Exception as e:  # keep serving; report as a 500 in the error shape
            status, data, extra = 500, [error("server", "Internal error: %r" % e, 500)], {}
        ctype = "application/json; charset=utf-8"
        if isinstance(data, Raw):
            status, payload, ctype, extra = data.status, data.body, data.ctype, data.headers
        elif isinstance(data, bytes):
            payload, ctype = data, extra.pop("Content-Type")
        else:
            payload = json.dumps(data, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(payload)))
        for k, v in extra.items():
            self.send_header(k, str(v))
        self.end_headers()
        self.wfile.write(payload)

    do_GET = do_POST = do_PUT = do_PATCH = do_DELETE = _serve

    def log_message(self, fmt, *args):
        if self.verbose:
            sys.stderr.write("%s %s\n" % (self.address_string(), fmt % args))


def main(argv=None):
    ap = argparse.ArgumentParser(description="Stand-in backend for the wallet app.")
    ap.add_argument("--port", type=int, default=8080, help="0 = pick a free port")
    ap.add_argument("--host", default="127.0.0.1")
    ap.add_argument("--catalogue", default=os.path.join(HERE, "catalogue.json"))
    ap.add_argument("--verbose", action="store_true", help="log every request to stderr")
    args = ap.parse_args(argv)
    Handler.store = Store(args.catalogue)
    Handler.verbose = args.verbose
    httpd = ThreadingHTTPServer((args.host, args.port), Handler)
    httpd.daemon_threads = True
    print("PORT %d" % httpd.server_address[1], flush=True)
    try:
        httpd.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        httpd.server_close()


if __name__ == "__main__":
    main()
