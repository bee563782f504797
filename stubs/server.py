#!/usr/bin/env python3
"""Replacement for the outside servers the app calls (its backend, goods search, refund, the order robot,
the web chat), over the small data files in stubs/data. Orders, members and messages live in memory.
Usage: python3 stubs/server.py PORT   (the app is pointed at it with -Dapp.server=http://127.0.0.1:PORT)"""
import itertools
import json
import signal
import sys
import time
from html import escape
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from pathlib import Path
from urllib.parse import parse_qs, urlsplit

DATA = Path(__file__).resolve().parent / "data"
GOODS = json.loads((DATA / "goods.json").read_text(encoding="utf-8"))["goods"]
CONFIG = json.loads((DATA / "config.json").read_text(encoding="utf-8"))
IMAGE = (DATA / "goods.png").read_bytes()
ids = itertools.count(1)
product_orders, pay_orders, members, reported_ltv, robot_messages, chat_messages = {}, {}, {}, [], [], []


def now():
    return time.strftime("%Y-%m-%d %H:%M:%S")


def bean(data, code=200, message="success"):
    return {"code": code, "message": message, "data": data}


def find_order(number):
    return pay_orders.get(number) or next((o for o in product_orders.values() if o["expressNo"] == number), None)


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def reply(self, body, status=200, kind="application/json; charset=utf-8"):
        data = body if isinstance(body, bytes) else (body if isinstance(body, str) else json.dumps(body, ensure_ascii=False)).encode()
        self.send_response(status)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def goods(self, item):
        base = "http://" + self.headers.get("Host", "127.0.0.1")
        return {k: (base + v if isinstance(v, str) and v.startswith("/") else [base + p for p in v] if isinstance(v, list) else v)
                for k, v in item.items()}

    def do_GET(self):
        self.route("GET")

    def do_POST(self):
        self.route("POST")

    def route(self, method):
        url = urlsplit(self.path)
        path, query = url.path, {k: v[-1] for k, v in parse_qs(url.query).items()}
        length = int(self.headers.get("Content-Length") or 0)
        raw = self.rfile.read(length).decode("utf-8") if length else ""
        body = json.loads(raw) if raw.startswith("{") else {k: v[-1] for k, v in parse_qs(raw).items()}
        params = {**query, **body}
        parts = path.strip("/").split("/")

        # Goods search: ApiBean replies, code 1 is success.
        if path in ("/union/search", "/union/query_goods"):
            found = [self.goods(g) for g in GOODS if g["source"] == params.get("source")
                     and (params.get("keyword", "") in g["goodsName"] if path == "/union/search" else str(g["cat"]) == params.get("cat"))]
            return self.reply({"code": 1, "msg": "success", "data": found})
        if path == "/union/convert":
            found = [self.goods(g) for g in GOODS if g["goodsId"] == params.get("goodsId") and g["source"] == params.get("source")]
            return self.reply({"code": 1, "msg": "success", "data": found[0]} if found else {"code": 0, "msg": "商品不存在", "data": None})
        if path.startswith("/img/"):
            return self.reply(IMAGE, kind="image/png")

        # The app's backend: goods orders.
        if path == "/product/order/create":
            order_id = next(ids)
            order = {"id": order_id, **{k: params.get(k, "") for k in ("name", "phone", "address", "productName", "productLink")},
                     "expressNo": time.strftime("%Y%m%d") + "%06d" % order_id, "createTime": now(), "updateTime": now(), "deleted": 0}
            product_orders[order_id] = order
            return self.reply(bean(order))
        if path == "/product/order/detail":
            order = product_orders.get(int(params.get("id", 0)))
            return self.reply(bean(order) if order else bean(None, 404, "订单不存在"))

        # Refund of an order by its number; a second refund is refused.
        if len(parts) == 6 and parts[:4] == ["api", "iap", "order", "order-no"] and parts[5] == "refund":
            order = find_order(parts[4])
            if order is None:
                return self.reply(bean(None, 404, "订单不存在"))
            if order.get("refunded"):
                return self.reply(bean(None, 400, "订单已退款"))
            order.update(refunded=True, refund_amount=params.get("refund_amount", ""), refund_reason=params.get("refund_reason", ""), updateTime=now())
            return self.reply(bean(parts[4], 200, "退款成功"))

        # WeChat's sign-in (a plain stand-in): the code names the user, the token carries the openid.
        if path == "/sns/oauth2/access_token":
            return self.reply({"access_token": "token-" + params.get("code", ""), "openid": "wx-" + params.get("code", "")})
        if path == "/sns/userinfo":
            return self.reply({"openid": params.get("openid", ""), "nickname": "微信用户" + params.get("openid", "")[-4:], "headimgurl": ""})

        # The base library's endpoints: member login, store config, pay orders.
        if path == "/api/member/login":
            member = members.setdefault(params.get("openid", ""), {**{k: params.get(k, "") for k in ("openid", "nickname", "avatar", "login_type")},
                                                                   "isVip": False, "memberExpireTimeInLong": 0})
            member.update({k: params[k] for k in ("nickname", "avatar") if params.get(k)})
            return self.reply(bean(member))
        if path == "/api/app/config":
            return self.reply(bean(CONFIG["services"]))
        if path == "/api/app/store-config":
            return self.reply(bean(CONFIG["store_config"]))
        if path == "/api/app/ltv":
            reported_ltv.append(params.get("ltv"))
            return self.reply(bean(None))
        if path == "/api/order/create":
            number = "P" + time.strftime("%Y%m%d%H%M%S") + "%04d" % next(ids)
            order = {"order_no": number, "amount": int(params.get("amount", 0)), "productName": params.get("productName", ""),
                     "payinfo": "out_trade_no=%s&total_amount=%s" % (number, params.get("amount", 0)), "pay_status": 0}
            pay_orders[number] = order
            return self.reply(bean(order))
        if path == "/api/order/status":
            order = pay_orders.get(params.get("order_no", ""))
            return self.reply(bean({"order_no": order["order_no"], "pay_status": order["pay_status"]}) if order else bean(None, 404, "订单不存在"))
        if path == "/api/order/notify":  # the payment provider's notice that an order was paid
            order = pay_orders.get(params.get("order_no", ""))
            if order:
                order["pay_status"] = 1
            return self.reply(bean(params.get("order_no")) if order else bean(None, 404, "订单不存在"))

        # The order-notification robot keeps each message; GET lists them.
        if path == "/robot/send":
            if method == "POST":
                robot_messages.append(body)
                return self.reply({"errcode": 0, "errmsg": "ok"})
            return self.reply(robot_messages)

        # The web customer chat: a plain page that keeps the messages posted to it.
        if path == "/dzfront/web/vChat":
            if method == "POST" and params.get("message"):
                chat_messages.append(params["message"])
            items = "".join("<li>%s</li>" % escape(m) for m in chat_messages)
            return self.reply("<!doctype html><meta charset=utf-8><title>在线客服</title><h3>在线客服</h3><ul>%s</ul>"
                              "<form method=post><input name=message><button>发送</button></form>" % items, kind="text/html; charset=utf-8")
        self.reply(bean(None, 404, "not found"), 404)

    def log_message(self, *args):
        pass


if __name__ == "__main__":
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1])), Handler)
    signal.signal(signal.SIGTERM, lambda *_: sys.exit(0))
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()
