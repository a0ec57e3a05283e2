#!/usr/bin/env python3
"""Self-check for stubs/server.py (standard library only).

Starts the server on port 0, logs in with the seeded demo account, reads the balance, pays for a
simple service (check, then pay from wallet), and checks that the balance dropped by amount plus
commission and that the history holds the payment. Exits non-zero on failure.
Run: python3 stubs/selfcheck.py
"""
import json
import os
import subprocess
import sys
import urllib.error
import urllib.request

HERE = os.path.dirname(os.path.abspath(__file__))
LOGIN, PASSWORD = "77010000000", "Qwerty123"


def call(base, method, path, body=None, token=None):
    data = json.dumps(body).encode() if body is not None else None
    req = urllib.request.Request(base + path, data=data, method=method)
    req.add_header("Content-Type", "application/json")
    if token is not None:
        req.add_header("Authorization", token)
    try:
        with urllib.request.urlopen(req, timeout=10) as r:
            return r.status, json.loads(r.read() or b"null"), dict(r.headers)
    except urllib.error.HTTPError as e:
        return e.code, json.loads(e.read() or b"null"), dict(e.headers)


def expect(cond, what):
    print(("ok   " if cond else "FAIL ") + what, flush=True)
    if not cond:
        raise SystemExit(1)


def run(base):
    st, acc, _ = call(base, "POST", "/v1/auth/mobile", {"login": LOGIN, "password": PASSWORD})
    expect(st == 200 and acc.get("token"), "log in returns an Account with a token")
    token = acc["token"]

    st, _, _ = call(base, "GET", "/v1/balance")
    expect(st == 401, "balance without a token is 401")

    st, bal, _ = call(base, "GET", "/v1/balance", token=token)
    expect(st == 200 and "active" in bal, "balance read: %s" % bal.get("active"))
    before = bal["active"]

    fields = {"account": "7011234567", "amount": "1500"}
    st, check, _ = call(base, "PUT", "/v1/payment/check", {"service_name": "almaty_energo",
                                                           "fields": {"account": "123456789", "amount": "1500"}},
                        token=token)
    expect(st == 200 and check["operation"]["id"], "payment check creates an operation")
    commission = check["fields"]["commission"]

    st, paid, _ = call(base, "POST", "/v1/payment/pay-from-wallet", check, token=token)
    expect(st == 200 and paid["operation"]["id"] == check["operation"]["id"], "pay from wallet succeeds")

    st, bal, _ = call(base, "GET", "/v1/balance", token=token)
    expect(st == 200 and abs(bal["active"] - (before - 1500 - commission)) < 0.001,
           "balance dropped by amount + commission (%s -> %s)" % (before, bal["active"]))

    st, hist, headers = call(base, "GET", "/v1/history?expand=service.categories,service.promo"
                                          "&status=12,14,19&type=300,304,330,334&per-page=20&page=1", token=token)
    expect(st == 200 and any(h["id"] == paid["operation"]["id"] and h["amount"] == 1500 and h["status"] == 14
                             for h in hist), "history holds the payment")
    expect(headers.get("X-Pagination-Total-Count") == str(len(hist)), "history has pagination headers")

    st, again, _ = call(base, "POST", "/v1/payment/pay-from-wallet", check, token=token)
    expect(st == 422 and isinstance(again, list) and again[0]["code"] == 1006, "second pay is refused")

    # a mobile payment too, sent as PATCH (the legacy client's verb for some posts)
    st, check, _ = call(base, "PATCH", "/v1/payment/check", {"service_name": "kcell", "fields": fields}, token=token)
    expect(st == 200, "mobile check accepted via PATCH")


def main():
    proc = subprocess.Popen([sys.executable, os.path.join(HERE, "server.py"), "--port", "0"],
                            stdout=subprocess.PIPE, text=True)
    try:
        first = proc.stdout.readline().split()
        if len(first) != 2 or first[0] != "PORT":
            print("FAIL server did not print PORT <n>")
            return 1
        run("http://127.0.0.1:%s" % first[1])
        print("selfcheck passed")
        return 0
    except SystemExit as e:
        return e.code or 1
    finally:
        proc.terminate()
        proc.wait(timeout=5)


if __name__ == "__main__":
    sys.exit(main())
