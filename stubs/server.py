#!/usr/bin/env python3
# Stand-in server for Still (app.still.tracker). It imitates, on one local port, Still's web API
# (/api/v1), its GoTrue-style auth server (/auth/v1) and its update origin (/dl/...), for local
# runs and tests. It is NOT the real service: everything lives in memory and is lost on exit, the
# titles come from the invented seed catalogue stubs/catalog.json, and the Google sign-in is a
# plain stand-in that signs in a local account without asking Google.
#
# Start:  python3 stubs/server.py [--port N] [--catalog FILE] [--verbose]
#         (port 8765 by default, 0 = any free port; binds 127.0.0.1 only). When ready it prints one
#         line "stand-in listening on http://127.0.0.1:PORT". Standard library only.
#
# The app is pointed at it with three origins: web API  http://127.0.0.1:PORT/api/v1, auth origin
# http://127.0.0.1:PORT (the journal appends /auth/v1/...; /api/v1/mobile/config answers this same
# origin as "url"), update origin http://127.0.0.1:PORT (the app appends /dl/manifest.json).
#
# Served: /api/v1/mobile/config; /api/v1/catalog/{featured, discover, search, titles/P/M/ID, title/P/M/ID,
# seasons, services, facts, availability, ratings, enrich}; /api/v1/me/{profile, library, today,
# recommendations, titles/ID/{progress, episodes, market, follow}, tracking, save-external, manual,
# lists, lists/ID, notifications, export, import/sessions, delete-account}; /auth/v1/{token (grant_type
# password, refresh_token, pkce), signup, recover, logout, authorize}; /dl/manifest.json and /dl/*.apk;
# /images/NAME.png (a solid colour from NAME); /admin/... below.
#
# Rules worth knowing:
# * /me/... needs "Authorization: Bearer <access_token>" (401 when missing, unknown or expired).
#   /catalog/titles/... and /catalog/enrich accept one and reject a bad one.
# * Auth POSTs need the header "apikey: <key>" with the key that /api/v1/mobile/config gives.
# * Tracking writes carry expectedRevision (null = not tracked yet); a mismatch answers 409. An
#   operationId seen before answers the first receipt again. Episodes that have not aired yet can't
#   be marked (400). Dates are UTC days.
# * Release alerts appear by themselves for followed titles (not removed, not dropped) when an
#   episode or film release falls between 7 days before tracking began and today; /admin/notify
#   adds any alert.
# * Google stand-in: GET /auth/v1/authorize?provider=google&redirect_to=R&code_challenge=C&
#   code_challenge_method=s256[&login_hint=EMAIL] keeps C with a one-time code (5 min) and answers
#   302 to R?code=CODE for that account (default google.user@example.com, created on first use);
#   POST /auth/v1/token?grant_type=pkce {auth_code, code_verifier} checks the verifier against C.
# * The update manifest starts with the running build (versionCode 200005, never offered);
#   /admin/release publishes a newer one. Export formats: still (JSON, the import format) or json.
# * Errors are JSON: {"error": code, "message": text} (auth: also "msg"/"error_code").
#
# Admin endpoints, for tests and manual runs (no auth, JSON in and out):
#   GET  /admin/state                 users, settings, published releases
#   GET  /admin/state?email=E         one account: user, profile, tracking, lists, alerts, imports
#   POST /admin/notify     {email, titleId | externalId+mediaType, season?, episode?, kind?
#                           ("release"|"schedule_change"), releaseKind?, releaseDate?, cancelled?}
#   POST /admin/release    {versionCode, versionName, notes?, channel?="alpha", size?=65536,
#                           contentBase64?, corrupt?=false (served bytes differ from sha256),
#                           downloadStatus?=200 (file answers this status)}  |  {channel, clear:true}
#   POST /admin/expire     {email}  expire the account's access tokens (refresh tokens still work)
#   POST /admin/touch      {email, titleId}  bump a title's revision as another device would
#   POST /admin/confirm    {email}  confirm an account created while confirmSignups was on
#   POST /admin/settings   {google?, confirmSignups?, tokenTtl?}
#   POST /admin/reset      forget all accounts, sessions, releases and settings
import argparse
import base64
import copy
import datetime as dt
import hashlib
import json
import os
import re
import secrets
import struct
import sys
import threading
import time
import traceback
import uuid
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
LOCK = threading.RLock()
NS = uuid.UUID("6f1d3c1e-7b7a-4d8e-9a51-5a3c0e2f9b10")
KEY = "still-standin-public-key"
CONFIRM = "DELETE MY ACCOUNT"
ORIGIN = "http://127.0.0.1:8765"  # set in main() once the port is known
VERBOSE = False

# ------------------------------------------------------------------------------------ helpers
class Fail(Exception):
    def __init__(self, status, message, code=None, **extra):
        super().__init__(message)
        self.status, self.message, self.code, self.extra = status, message, code, extra

class Raw:
    """A non-JSON answer: redirect, text, image, APK or an empty 204."""
    def __init__(self, status=200, body=b"", ctype="application/octet-stream", headers=None):
        self.status, self.body, self.ctype, self.headers = status, body, ctype, headers or {}

def utc_now():
    return dt.datetime.now(dt.timezone.utc)

def now_iso():
    return utc_now().isoformat(timespec="seconds").replace("+00:00", "Z")

def today():
    return utc_now().date()

def today_iso():
    return today().isoformat()

def resolve_date(value, base):
    """'YYYY-MM-DD', 'today', 'today+N' or 'today-N' (days from base) -> ISO date or None."""
    if not value: return None
    m = re.fullmatch(r"today(?:([+-]\d+))?", value)
    return (base + dt.timedelta(days=int(m.group(1) or 0))).isoformat() if m else dt.date.fromisoformat(value).isoformat()

def aired(ep):
    return not ep.get("airDate") or ep["airDate"] <= today_iso()

def as_int(value, name, default=None, low=None, high=None):
    if value is None or value == "":
        if default is None: raise Fail(400, f"{name} is required.", "validation_failed")
        return default
    try:
        number = int(value)
    except (TypeError, ValueError):
        raise Fail(400, f"{name} must be a whole number.", "validation_failed")
    if isinstance(value, bool) or (low is not None and number < low) or (high is not None and number > high):
        raise Fail(400, f"{name} is out of range.", "validation_failed")
    return number

def paged(items, q, size_default, size_max=100):
    page = as_int(q.get("page"), "page", 1, 1)
    size = as_int(q.get("pageSize"), "pageSize", size_default, 1, size_max)
    chunk = items[(page - 1) * size: page * size]
    return chunk, {"page": page, "pageSize": size, "totalResults": len(items), "hasMore": page * size < len(items)}

def absolute(value):
    """Image paths in the catalogue are relative; answers carry this server's origin."""
    if isinstance(value, dict): return {k: absolute(v) for k, v in value.items()}
    if isinstance(value, list): return [absolute(v) for v in value]
    if isinstance(value, str) and value.startswith("/images/"): return ORIGIN + value
    return value

ROUTES = []  # (method, compiled path pattern, handler)

def route(method, pattern):
    def register(fn):
        ROUTES.append((method, re.compile(pattern + r"\Z"), fn))
        return fn
    return register

def is_day(value):
    try:
        dt.date.fromisoformat(value)
        return True
    except (TypeError, ValueError):
        return False

# ------------------------------------------------------------------------------------ images
PNG_CACHE = {}

def png(width, height, rgb):
    def chunk(tag, data):
        return struct.pack(">I", len(data)) + tag + data + struct.pack(">I", zlib.crc32(tag + data) & 0xFFFFFFFF)
    rows = (b"\x00" + bytes(rgb) * width) * height
    header = struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0)
    return b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", header) + chunk(b"IDAT", zlib.compress(rows, 9)) + chunk(b"IEND", b"")

def image(name):
    """A solid colour from the name's hash; the size follows the kind the name ends with."""
    if not re.fullmatch(r"[A-Za-z0-9._-]{1,160}", name): raise Fail(404, "No such image.", "not_found")
    if name not in PNG_CACHE:
        digest = hashlib.sha256(name.encode()).digest()
        sizes = {"poster": (200, 300), "backdrop": (320, 180), "still": (320, 180), "logo": (250, 100)}
        size = next((s for k, s in sizes.items() if name.endswith("-" + k)), None)
        size = size or ((120, 160) if name.startswith("person-") else (64, 64) if name.startswith("service-") else (128, 128))
        PNG_CACHE[name] = png(*size, [40 + b % 170 for b in digest[:3]])
    return PNG_CACHE[name]

# ------------------------------------------------------------------------------------ catalogue
GENRES, SERVICES, TITLES, BY_IDENTITY, EPISODES = {}, {}, {}, {}, {}

def load_catalog(path):
    doc = json.load(open(path, encoding="utf-8"))
    base = today()
    GENRES.update({int(k): v for k, v in doc["genres"].items()})
    SERVICES.update({s["id"]: s for s in doc["services"]})
    for raw in doc["titles"]:
        t = copy.deepcopy(raw)
        t["provider"] = "tmdb"
        t["internalId"] = str(uuid.uuid5(NS, f"tmdb/{t['mediaType']}/{t['externalId']}"))
        for season in t.get("seasons", []):
            for ep in season["episodes"]:
                ep["seasonNumber"] = season["number"]
                ep["airDate"] = resolve_date(ep.get("airDate"), base)
                ep["id"] = str(uuid.uuid5(NS, f"{t['internalId']}/s{season['number']}e{ep['number']}"))
        first = [s["episodes"][0]["airDate"] for s in t.get("seasons", []) if s["episodes"]]
        t["releaseDate"] = resolve_date(t.get("releaseDate"), base) or (min(first) if first else None)
        add_title(t)

def add_title(t):
    TITLES[t["internalId"]] = t
    BY_IDENTITY[(t["provider"], t["mediaType"], t["externalId"])] = t
    EPISODES.update({ep["id"]: (t, ep) for ep in episodes(t)})

def drop_titles(owner):
    """Forgets the manual titles of one account (owner None = of every account)."""
    for t in [t for t in TITLES.values() if t.get("owner") and owner in (None, t["owner"])]:
        del TITLES[t["internalId"]], BY_IDENTITY[(t["provider"], t["mediaType"], t["externalId"])]
        for ep in episodes(t):
            EPISODES.pop(ep["id"], None)

def identity(t):
    return {"provider": t["provider"], "mediaType": t["mediaType"], "externalId": t["externalId"]}

def episodes(t):
    """Regular episodes (season 1 and up) in airing order."""
    return [ep for s in sorted(t.get("seasons", []), key=lambda s: s["number"]) if s["number"] > 0 for ep in s["episodes"]]

def visible(t, user):
    return t.get("owner") is None or (user is not None and t["owner"] == user["id"])

def title_by_identity(ident, user=None):
    if not isinstance(ident, dict): raise Fail(400, "identity must be an object.", "validation_failed")
    t = BY_IDENTITY.get((ident.get("provider"), ident.get("mediaType"), str(ident.get("externalId"))))
    if not t or not visible(t, user): raise Fail(404, "This title is not in the catalogue.", "not_found")
    return t

def title_by_id(tid, user):
    t = TITLES.get(tid or "")
    if not t or not visible(t, user): raise Fail(404, "This title is not in the catalogue.", "not_found")
    return t

def ep_brief(ep):
    return ep and {"id": ep["id"], "seasonNumber": ep["seasonNumber"], "number": ep["number"], "name": ep.get("name"), "airDate": ep.get("airDate")}

def card(t):
    series = t["mediaType"] == "series"
    eps = episodes(t)
    return {
        "identity": identity(t), "internalId": t["internalId"], "title": t["title"],
        "originalTitle": t.get("originalTitle"), "year": (t.get("releaseDate") or "")[:4] or (str(t["year"]) if t.get("year") else None),
        "mediaType": t["mediaType"], "posterUrl": t.get("posterUrl"), "backdropUrl": t.get("backdropUrl"),
        "titleLogoUrl": t.get("titleLogoUrl"), "firstReleaseDate": t.get("releaseDate"),
        "genres": [GENRES.get(g, str(g)) for g in t.get("genreIds", [])],
        "seasonCount": len([s for s in t.get("seasons", []) if s["number"] > 0]) if series else None,
        "episodeCount": len(eps) if series else None,
    }

def offers(t, country):
    out = []
    for o in t.get("offers", []):
        service = SERVICES.get(o["service"])
        if service and (not country or country in o.get("countries", [])):
            out.append({"kind": o["kind"], "name": service["name"], "serviceId": service["id"], "logoUrl": service.get("logoUrl")})
    return out

def status_of(t):
    if t["mediaType"] == "series": return t.get("status", "ongoing")
    return "released" if t.get("releaseDate") and t["releaseDate"] <= today_iso() else "planned" if t.get("releaseDate") else "unknown"

def detail(t):
    d = card(t)
    series = t["mediaType"] == "series"
    similar = [BY_IDENTITY.get(("tmdb", t["mediaType"], s)) for s in t.get("similar", [])]
    d.update({
        "detailPosterUrl": t.get("posterUrl"), "overview": t.get("overview"), "status": status_of(t),
        "runtimeMinutes": t.get("runtimeMinutes") or (episodes(t)[0].get("runtimeMinutes") if series and episodes(t) else None),
        "genreTags": [{"id": g, "name": GENRES.get(g, str(g))} for g in t.get("genreIds", [])],
        "ratings": t.get("ratings", []), "icon": "📺" if series else "🎬", "medium": "Series" if series else "Film",
        "seasons": [{"number": s["number"], "name": s.get("name"), "episodeCount": len(s["episodes"]),
                     "airDate": s["episodes"][0].get("airDate") if s["episodes"] else None} for s in t.get("seasons", [])],
        "nextAiring": ep_brief(next((ep for ep in episodes(t) if not aired(ep)), None)),
        "details": {
            "tagline": t.get("tagline"), "certifications": t.get("certifications", {}),
            "cast": t.get("cast", []), "directors": t.get("directors", []), "creators": t.get("creators", []),
            "writers": t.get("writers", []), "language": t.get("language"), "countries": t.get("countries", []),
            "studios": t.get("studios", []), "budget": t.get("budget"), "revenue": t.get("revenue"),
            "similar": [{"id": s["externalId"], "title": s["title"], "year": card(s)["year"], "posterUrl": s.get("posterUrl")} for s in similar if s],
        },
    })
    return d

def release_events(t):
    """(date, season) of each release: the film's date, or each season's premiere."""
    if t["mediaType"] == "movie": return [(t["releaseDate"], None)] if t.get("releaseDate") else []
    return [(s["episodes"][0]["airDate"], s["number"]) for s in t.get("seasons", []) if s["episodes"] and s["episodes"][0].get("airDate")]

def public_titles():
    return [t for t in TITLES.values() if t.get("owner") is None]

def media_filter(q):
    media = q.get("mediaType") or "all"
    if media not in ("movie", "series", "all"): raise Fail(400, "mediaType must be movie, series or all.", "validation_failed")
    return [t for t in public_titles() if media in ("all", t["mediaType"])]

def discover(q):
    items, sort, now = media_filter(q), q.get("sort") or "popular", today_iso()
    if q.get("genre"):
        genre = as_int(q["genre"], "genre")
        items = [t for t in items if genre in t.get("genreIds", [])]
    if q.get("service"):
        items = [t for t in items if any(o["service"] == q["service"] and (not q.get("country") or q["country"].upper() in o.get("countries", []))
                                         for o in t.get("offers", []))]
    cards = None
    if sort == "popular":
        items.sort(key=lambda t: -t.get("popularity", 0))
    elif sort == "trending":  # popularity, doubled for titles with a release within 60 days either side
        def heat(t):
            near = any(abs((dt.date.fromisoformat(d) - today()).days) <= 60 for d, _ in release_events(t))
            near = near or any(ep.get("airDate") and abs((dt.date.fromisoformat(ep["airDate"]) - today()).days) <= 14 for ep in episodes(t))
            return -t.get("popularity", 0) * (2 if near else 1)
        items.sort(key=heat)
    elif sort == "top":
        score = lambda t: next((r["value"] for r in t.get("ratings", []) if r.get("source") == "TMDb"), 0)
        items = sorted([t for t in items if score(t)], key=lambda t: -score(t))
    elif sort in ("recent", "upcoming"):  # one card per title, dated by its release (or season premiere)
        window = (today() - dt.timedelta(days=180)).isoformat()
        events = []
        for t in items:
            dated = [(d, s) for d, s in release_events(t) if (window <= d <= now if sort == "recent" else d > now)]
            if dated:
                events.append((max(dated) if sort == "recent" else min(dated), t))
        events.sort(key=lambda e: e[0][0], reverse=sort == "recent")
        items, cards = [t for _, t in events], [dict(card(t), firstReleaseDate=d, releaseSeason=s) for (d, s), t in events]
    else:
        raise Fail(400, "sort must be popular, trending, top, recent or upcoming.", "validation_failed")
    cards = cards or [card(t) for t in items]
    chunk, info = paged(cards, q, 10, 40)
    return dict(info, items=chunk)

def search(q):
    text = (q.get("q") or "").strip().lower()
    items = media_filter(q)
    if not text: return dict(paged([], q, 20)[1], items=[])
    def rank(t):
        names = [t["title"].lower(), (t.get("originalTitle") or "").lower()]
        if any(n.startswith(text) for n in names): return 0
        if any(text in n for n in names): return 1
        return 2 if any(text in c["name"].lower() for c in t.get("cast", [])) else None
    hits = sorted([(rank(t), -t.get("popularity", 0), t["title"], t) for t in items if rank(t) is not None], key=lambda h: h[:3])
    chunk, info = paged([card(h[3]) for h in hits], q, 20, 40)
    return dict(info, items=chunk)

def season_listing(t, number):
    seasons = {s["number"]: s for s in t.get("seasons", [])}
    if number not in seasons: raise Fail(404, "This season is not in the catalogue.", "not_found")
    return seasons, seasons[number]

# ------------------------------------------------------------------------------------ auth
USERS, EMAILS, ACCESS, REFRESH, CODES, RECOVERIES = {}, {}, {}, {}, {}, []
DEFAULT_SETTINGS = {"google": True, "confirmSignups": False, "tokenTtl": 3600}
SETTINGS = dict(DEFAULT_SETTINGS)

def auth_fail(status, code, message):
    return Fail(status, message, code, msg=message, error_code=code, error_description=message)

def hash_password(password, salt=None):
    salt = salt or secrets.token_hex(8)
    return salt + "$" + hashlib.pbkdf2_hmac("sha256", password.encode(), salt.encode(), 50000).hex()

def check_password(password, stored):
    return bool(stored) and secrets.compare_digest(hash_password(password, stored.split("$")[0]), stored)

def new_user(email, password=None, provider="email"):
    uid = str(uuid.uuid4())
    stamp = now_iso()
    user = {
        "id": uid, "email": email, "password": hash_password(password) if password else None,
        "providers": [provider], "created_at": stamp, "updated_at": stamp,
        "confirmed_at": None if provider == "email" and SETTINGS["confirmSignups"] else stamp,
        "profile": {"display_name": email.split("@")[0], "country": "US", "language": "en", "timezone": "UTC",
                    "spoiler_preference": "hide", "revision": 1, "updated_at": stamp},
        "tracking": {}, "ops": {}, "lists": {}, "list_ops": {}, "alerts": [], "alert_keys": set(), "imports": {},
    }
    USERS[uid], EMAILS[email] = user, uid
    return user

def user_json(u):
    return {"id": u["id"], "aud": "authenticated", "role": "authenticated", "email": u["email"],
            "email_confirmed_at": u["confirmed_at"], "confirmed_at": u["confirmed_at"],
            "app_metadata": {"provider": u["providers"][0], "providers": u["providers"]},
            "user_metadata": {"display_name": u["profile"]["display_name"]},
            "created_at": u["created_at"], "updated_at": u["updated_at"]}

def issue_session(u, session_id=None):
    session_id = session_id or str(uuid.uuid4())
    access, refresh = secrets.token_urlsafe(32), secrets.token_urlsafe(24)
    ttl = int(SETTINGS["tokenTtl"])
    expires = int(time.time()) + ttl
    ACCESS[access] = {"user": u["id"], "session": session_id, "expires": expires}
    REFRESH[refresh] = {"user": u["id"], "session": session_id, "used": False}
    return {"access_token": access, "token_type": "bearer", "expires_in": ttl, "expires_at": expires,
            "refresh_token": refresh, "user": user_json(u)}

def drop_sessions(user_id, session_id=None):
    for table in (ACCESS, REFRESH):
        for token in [k for k, v in table.items() if v["user"] == user_id and (session_id is None or v["session"] == session_id)]:
            del table[token]

def require_apikey(req):
    if req.headers.get("apikey") != KEY: raise auth_fail(401, "no_api_key", "Invalid API key")

def clean_email(body):
    email = str(body.get("email") or "").strip().lower()
    if not re.fullmatch(r"[^@\s]+@[^@\s]+\.[^@\s]+", email):
        raise auth_fail(400, "validation_failed", "Unable to validate email address: invalid format")
    return email

def bearer(req, required=True):
    """The signed-in user for a web API request; 401 when required and absent, always on a bad token."""
    header = req.headers.get("Authorization") or ""
    if not header:
        if required: raise Fail(401, "Sign in to continue.", "unauthorized")
        return None
    token = header[7:] if header.lower().startswith("bearer ") else ""
    entry = ACCESS.get(token)
    if not entry or entry["user"] not in USERS: raise Fail(401, "This session is not valid. Sign in again.", "invalid_token")
    if entry["expires"] <= time.time(): raise Fail(401, "This session has expired.", "token_expired")
    return USERS[entry["user"]]

@route("POST", "/auth/v1/token")
def auth_token(req):
    require_apikey(req)
    grant, body = req.q.get("grant_type"), req.json()
    if grant == "password":
        email = str(body.get("email") or "").strip().lower()
        u = USERS.get(EMAILS.get(email, ""))
        if not u or not check_password(str(body.get("password") or ""), u["password"]):
            raise auth_fail(400, "invalid_credentials", "Invalid login credentials")
        if not u["confirmed_at"]: raise auth_fail(400, "email_not_confirmed", "Email not confirmed")
        return issue_session(u)
    if grant == "refresh_token":
        entry = REFRESH.get(str(body.get("refresh_token") or ""))
        if not entry or entry["user"] not in USERS: raise auth_fail(400, "refresh_token_not_found", "Invalid Refresh Token: Refresh Token Not Found")
        if entry["used"]: raise auth_fail(400, "refresh_token_already_used", "Invalid Refresh Token: Already Used")
        entry["used"] = True
        return issue_session(USERS[entry["user"]], entry["session"])
    if grant == "pkce":
        code, verifier = str(body.get("auth_code") or ""), str(body.get("code_verifier") or "")
        flow = CODES.pop(code, None)
        if not flow or flow["expires"] < time.time() or flow["user"] not in USERS:
            raise auth_fail(404, "flow_state_not_found", "invalid flow state, no valid flow state found")
        if not 43 <= len(verifier) <= 128: raise auth_fail(400, "validation_failed", "code verifier should be at least 43 characters")
        if flow["method"] == "s256":
            expected = base64.urlsafe_b64encode(hashlib.sha256(verifier.encode()).digest()).rstrip(b"=").decode()
        else:
            expected = verifier
        if not secrets.compare_digest(expected, flow["challenge"]):
            raise auth_fail(403, "bad_code_verifier", "code challenge does not match previously saved code verifier")
        return issue_session(USERS[flow["user"]])
    raise auth_fail(400, "unsupported_grant_type", "unsupported_grant_type")

@route("POST", "/auth/v1/signup")
def auth_signup(req):
    require_apikey(req)
    body = req.json()
    email, password = clean_email(body), str(body.get("password") or "")
    if EMAILS.get(email): raise auth_fail(422, "user_already_exists", "User already registered")
    if len(password) < 6: raise auth_fail(422, "weak_password", "Password should be at least 6 characters.")
    u = new_user(email, password)
    if not u["confirmed_at"]:  # the "check your email" path: a user and no session
        return dict(user_json(u), confirmation_sent_at=now_iso())
    return issue_session(u)

@route("POST", "/auth/v1/recover")
def auth_recover(req):
    require_apikey(req)
    email = clean_email(req.json())
    if email in EMAILS:
        RECOVERIES.append({"email": email, "requested_at": now_iso(), "token": secrets.token_hex(6)})
    return {}

@route("POST", "/auth/v1/logout")
def auth_logout(req):
    require_apikey(req)
    header = req.headers.get("Authorization") or ""
    entry = ACCESS.get(header[7:] if header.lower().startswith("bearer ") else "")
    if not entry or entry["expires"] <= time.time(): raise auth_fail(401, "bad_jwt", "invalid JWT: unable to parse or verify signature")
    scope = req.q.get("scope") or "global"
    if scope not in ("global", "local"): raise auth_fail(400, "validation_failed", "scope must be global or local")
    drop_sessions(entry["user"], entry["session"] if scope == "local" else None)
    return Raw(204)

@route("GET", "/auth/v1/authorize")
def auth_authorize(req):
    """Stand-in for the Google round trip: the account is login_hint (or google.user@example.com),
    the PKCE challenge is kept with a one-time code, and the browser is sent to redirect_to?code=."""
    q = req.q
    if q.get("provider") != "google" or not SETTINGS["google"]:
        raise auth_fail(400, "provider_disabled", "Unsupported provider: provider is not enabled")
    redirect = q.get("redirect_to") or ""
    if not re.match(r"https?://[^/\s]+", redirect): raise auth_fail(400, "validation_failed", "redirect_to must be an absolute URL")
    challenge, method = q.get("code_challenge") or "", (q.get("code_challenge_method") or "plain").lower()
    if not challenge or method not in ("s256", "plain"):
        raise auth_fail(400, "validation_failed", "PKCE flow requires code_challenge and code_challenge_method s256 or plain")
    email = (q.get("login_hint") or "google.user@example.com").strip().lower()
    u = USERS.get(EMAILS.get(email, "")) or new_user(email, provider="google")
    if "google" not in u["providers"]:
        u["providers"].append("google")
    u["confirmed_at"] = u["confirmed_at"] or now_iso()
    code = str(uuid.uuid4())
    CODES[code] = {"challenge": challenge, "method": method, "user": u["id"], "expires": time.time() + 300}
    location = redirect + ("&" if "?" in redirect else "?") + "code=" + code
    body = json.dumps({"code": code, "redirect": location}).encode()
    return Raw(302, body, "application/json", {"Location": location})

# ------------------------------------------------------------------------------------ tracking
INTENTS = ("planned", "active", "paused", "dropped")

def progress(t, rec):
    """Everything the views derive from one tracking record (None = not tracked)."""
    series, rec = t["mediaType"] == "series", rec or {}
    watches, intent = rec.get("watches", {}), rec.get("intent")
    eps = episodes(t)
    known, watched = len(eps), len([ep for ep in eps if ep["id"] in watches])
    last = max((i for i, ep in enumerate(eps) if ep["id"] in watches), default=-1)
    nxt = next((ep for ep in eps[last + 1:] if ep["id"] not in watches), None)
    next_aired = nxt if nxt and aired(nxt) else None
    upcoming = next((ep for ep in eps if not aired(ep) and ep["id"] not in watches), None)
    finished = series and known > 0 and watched == known and t.get("status") in ("ended", "canceled")
    caught_up = series and not finished and watched > 0 and next_aired is None
    if not rec:
        status = None
    elif intent in ("paused", "dropped"):
        status = intent
    elif series:
        status = "watched" if finished else "want" if watched == 0 and intent != "active" else "watching"
    else:
        status = "watched" if rec.get("movie") else "want"
    if not series:
        label = {"watched": "Watched", "paused": "Paused", "dropped": "Dropped"}.get(status, "On your watchlist")
        if status == "want" and (t.get("releaseDate") or "") > today_iso():
            label = "Out " + t["releaseDate"]
    elif finished:
        label = "Finished"
    elif status in ("paused", "dropped"):
        label = status.capitalize()
    elif next_aired:
        label = f"S{next_aired['seasonNumber']} E{next_aired['number']} next"
    elif caught_up:
        label = "Caught up" + (f" · S{upcoming['seasonNumber']} E{upcoming['number']} on {upcoming['airDate']}" if upcoming else "")
    else:
        label = "Not started" if status != "want" else "On your watchlist"
    return {"series": series, "status": status, "intent": intent, "known": known, "watched": watched,
            "next": next_aired, "upcoming": upcoming, "finished": finished, "caught_up": caught_up, "label": label}

def state_camel(t, rec):
    p = progress(t, rec)
    return {"titleId": t["internalId"], "status": p["status"], "watched": p["status"] == "watched", "intent": p["intent"],
            "revision": rec["revision"] if rec else None, "knownCount": p["known"], "watchedCount": p["watched"],
            "nextEpisode": ep_brief(p["next"]), "upcomingEpisode": ep_brief(p["upcoming"]), "label": p["label"],
            "followReleases": rec["follow"] if rec else False, "watchedOn": (rec.get("movie") or {}).get("watchedOn") if rec else None,
            "removedAt": rec["removedAt"] if rec else None, "updatedAt": rec["updatedAt"] if rec else None}

def progress_snake(t, rec):
    p = progress(t, rec)
    return {"title_id": t["internalId"], "revision": rec["revision"] if rec else None,
            "removed_at": rec["removedAt"] if rec else None, "status": p["status"], "intent": p["intent"],
            "next_episode": ep_brief(p["next"]), "upcoming_episode": ep_brief(p["upcoming"]),
            "known_count": p["known"], "watched_count": p["watched"], "finished": p["finished"], "caught_up": p["caught_up"],
            "follow_releases": rec["follow"] if rec else False,
            "watched_on": (rec.get("movie") or {}).get("watchedOn") if rec else None,
            "updated_at": rec["updatedAt"] if rec else None}

def active(u):
    """(title, record) of every tracked, not removed title, most recently changed first."""
    rows = [(TITLES[tid], rec) for tid, rec in u["tracking"].items() if tid in TITLES and not rec["removedAt"]]
    return sorted(rows, key=lambda r: r[1]["updatedAt"], reverse=True)

def new_record():
    return {"revision": 0, "intent": "planned", "removedAt": None, "follow": True, "createdAt": now_iso(),
            "updatedAt": now_iso(), "watches": {}, "movie": None, "batches": {}}

def check_revision(body, rec):
    expected, current = body.get("expectedRevision"), rec["revision"] if rec else 0
    expected = 0 if expected is None else as_int(expected, "expectedRevision")
    if expected != current: raise Fail(409, "This title changed on another device.", "revision_mismatch", revision=current)

def episode_in(t, episode_id):
    found = EPISODES.get(str(episode_id or ""))
    if not found or found[0] is not t: raise Fail(404, "This episode does not belong to this title.", "not_found")
    return found[1]

def watched_on(body):
    day = body.get("watchedOn") or today_iso()
    if not is_day(day): raise Fail(400, "watchedOn must be a date (yyyy-MM-dd).", "validation_failed")
    return day

def apply_command(t, rec, body):
    """Changes rec in place for one tracking command; returns extra receipt fields."""
    cmd, series, extra = body.get("command"), t["mediaType"] == "series", {}
    rec["removedAt"] = None if cmd != "remove" else rec["removedAt"]
    if cmd is None and body.get("undoBatch"):
        batch = rec["batches"].get(body["undoBatch"])
        if not batch or batch["undone"]: raise Fail(400, "This change was already undone or is unknown.", "undo_unavailable")
        only = set(body.get("episodeIds") or batch["episodeIds"])
        undone = [e for e in batch["episodeIds"] if e in only and rec["watches"].get(e, {}).get("batchId") == body["undoBatch"]]
        for e in undone:
            del rec["watches"][e]
        batch["undone"] = True
        return {"undoneBatch": body["undoBatch"], "episodeIds": undone}
    if cmd in ("mark_episode", "unwatch_episode", "mark_through") and not series: raise Fail(400, "Films have no episodes.", "validation_failed")
    if cmd in ("mark_movie", "unwatch_movie") and series: raise Fail(400, "Use episode marks for a series.", "validation_failed")
    if cmd == "mark_episode":
        ep = episode_in(t, body.get("episodeId"))
        if not aired(ep): raise Fail(400, "This episode has not aired yet.", "not_aired")
        rec["watches"][ep["id"]] = {"watchedOn": watched_on(body), "batchId": None}
    elif cmd == "unwatch_episode":
        rec["watches"].pop(episode_in(t, body.get("episodeId"))["id"], None)
    elif cmd == "mark_through":
        target, day = episode_in(t, body.get("episodeId")), watched_on(body)
        if not aired(target): raise Fail(400, "This episode has not aired yet.", "not_aired")
        eps = episodes(t)
        batch = str(uuid.uuid4())
        marked = [ep["id"] for ep in eps[:eps.index(target) + 1] if ep["id"] not in rec["watches"] and aired(ep)]
        for e in marked:
            rec["watches"][e] = {"watchedOn": day, "batchId": batch}
        rec["batches"][batch] = {"episodeIds": marked, "undone": False}
        extra = {"batchId": batch, "episodeIds": marked}
    elif cmd == "mark_movie":
        if t.get("releaseDate") and t["releaseDate"] > today_iso(): raise Fail(400, "This film is not out yet.", "not_aired")
        rec["movie"] = {"watchedOn": watched_on(body)}
    elif cmd == "unwatch_movie":
        rec["movie"] = None
    elif cmd == "set_intent":
        if body.get("intent") not in INTENTS: raise Fail(400, "intent must be planned, active, paused or dropped.", "validation_failed")
        rec["intent"] = body["intent"]
    elif cmd == "remove":
        rec["removedAt"] = now_iso()
    else:
        raise Fail(400, f"Unknown tracking command {cmd!r}.", "unknown_command")
    if cmd in ("mark_episode", "mark_through", "mark_movie") and rec["intent"] == "planned":
        rec["intent"] = "active"
    return extra

def tracking_write(u, t, body, change):
    """Shared by tracking, follow and save-external: idempotency, revision check, apply, bump."""
    op = body.get("operationId")
    if not isinstance(op, str) or not op: raise Fail(400, "operationId is required.", "validation_failed")
    if op in u["ops"]: return u["ops"][op]
    rec = u["tracking"].get(t["internalId"])
    check_revision(body, rec)
    work = copy.deepcopy(rec) if rec else new_record()
    extra = change(work)
    work["revision"] += 1
    work["updatedAt"] = now_iso()
    u["tracking"][t["internalId"]] = work
    receipt = dict(extra or {}, revision=work["revision"], titleId=t["internalId"], operationId=op)
    u["ops"][op] = receipt
    return receipt

# ------------------------------------------------------------------------------------ alerts
def add_alert(u, key, t, release_kind, release_date, ep=None, kind="release", cancelled=False):
    if key in u["alert_keys"]: return None
    u["alert_keys"].add(key)
    alert = {"id": str(uuid.uuid4()), "kind": kind, "title": t["title"], "titleId": t["internalId"],
             "titleHref": "/titles/{provider}/{mediaType}/{externalId}".format(**identity(t)),
             "posterUrl": t.get("posterUrl"), "created_at": now_iso(), "read_at": None,
             "release_events": {"kind": release_kind, "release_date": release_date, "release_at": None, "cancelled": cancelled},
             "episode": {"id": ep["id"], "label": f"S{ep['seasonNumber']} · E{ep['number']}", "name": ep.get("name"),
                         "stillUrl": ep.get("stillUrl")} if ep else None}
    u["alerts"].append(alert)
    return alert

def refresh_alerts(u):
    now = today_iso()
    for t, rec in active(u):
        if not rec["follow"] or rec["intent"] == "dropped": continue
        since = (dt.date.fromisoformat(rec["createdAt"][:10]) - dt.timedelta(days=7)).isoformat()
        if t["mediaType"] == "series":
            for ep in episodes(t):
                if ep.get("airDate") and since <= ep["airDate"] <= now:
                    add_alert(u, "ep:" + ep["id"], t, "episode", ep["airDate"], ep)
        elif t.get("releaseDate") and since <= t["releaseDate"] <= now:
            add_alert(u, "film:" + t["internalId"], t, "theatrical", t["releaseDate"])

# ------------------------------------------------------------------------------------ lists
def list_json(lst):
    items = [dict(card(TITLES[tid]), addedAt=lst["added"].get(tid)) for tid in lst["titles"] if tid in TITLES]
    return {"id": lst["id"], "name": lst["name"], "description": lst["description"], "icon": lst["icon"],
            "revision": lst["revision"], "itemCount": len(items), "items": items,
            "createdAt": lst["createdAt"], "updatedAt": lst["updatedAt"]}

def write_list(u, body):
    list_id, op = str(body.get("id") or "").strip(), body.get("operationId")
    if not list_id or len(list_id) > 100 or not isinstance(op, str) or not op:
        raise Fail(400, "id and operationId are required.", "validation_failed")
    if op in u["list_ops"]: return u["list_ops"][op]
    current = u["lists"].get(list_id)
    expected = body.get("expectedRevision")
    expected = None if expected is None else as_int(expected, "expectedRevision")
    if (current["revision"] if current else None) != expected:
        if current is None and body.get("delete"): raise Fail(404, "This list does not exist.", "not_found")
        raise Fail(409, "This list has changed. Reopen it before saving.", "revision_mismatch",
                   revision=current["revision"] if current else None)
    if body.get("delete"):
        if current is None: raise Fail(404, "This list does not exist.", "not_found")
        del u["lists"][list_id]
        result = {"id": list_id, "revision": current["revision"] + 1, "deleted": True}
    else:
        name, description = str(body.get("name") or "").strip(), str(body.get("description") or "").strip()
        identities = body.get("identities") or []
        if not 1 <= len(name) <= 80 or len(description) > 500 or not isinstance(identities, list):
            raise Fail(400, "Check the list name and description.", "validation_failed")
        if len(identities) > 120: raise Fail(413, "A list can hold up to 120 titles.", "too_many_items")
        if current is None and len(u["lists"]) >= 200: raise Fail(400, "An account can hold up to 200 lists.", "too_many_lists")
        titles = list(dict.fromkeys(title_by_identity(i, u)["internalId"] for i in identities))
        stamp = now_iso()
        old_added = current["added"] if current else {}
        lst = {"id": list_id, "name": name, "description": description, "icon": str(body.get("icon") or "")[:16],
               "revision": (current["revision"] if current else 0) + 1, "titles": titles,
               "added": {tid: old_added.get(tid, stamp) for tid in titles},
               "createdAt": current["createdAt"] if current else stamp, "updatedAt": stamp}
        u["lists"][list_id] = lst
        result = {"id": list_id, "revision": lst["revision"], "deleted": False, "list": list_json(lst)}
    u["list_ops"][op] = result
    return result

# ------------------------------------------------------------------------------------ export / import
def export_rows(u):
    rows = []
    for t, rec in active(u):
        rows.append({"title": card(t), "state": state_camel(t, rec),
                     "watches": [{"seasonNumber": EPISODES[e][1]["seasonNumber"], "number": EPISODES[e][1]["number"], "watchedOn": w["watchedOn"]}
                                 for e, w in rec["watches"].items() if e in EPISODES]})
    return rows

def export_text(u, fmt):
    if fmt in ("still", "json"):
        return json.dumps(absolute({"format": "still", "version": 1, "exportedAt": now_iso(), "account": u["email"],
                                    "library": export_rows(u), "lists": [list_json(l) for l in u["lists"].values()]}), indent=1), "application/json"
    raise Fail(400, "format must be still (or json).", "validation_failed")

def import_chunk(u, file):
    """Applies one prepared export chunk: tracks each known title and its watches."""
    imported = skipped = 0
    intents = {"want": "planned", "watching": "active", "watched": "active", "paused": "paused", "dropped": "dropped"}
    for row in file.get("library", []):
        try:
            t = title_by_identity((row.get("title") or {}).get("identity"), u)
        except Fail:
            skipped += 1
            continue
        state = row.get("state") or {}
        def change(rec, t=t, state=state, row=row):
            rec["intent"] = intents.get(state.get("status"), rec["intent"])
            if t["mediaType"] == "movie" and state.get("status") == "watched":
                rec["movie"] = {"watchedOn": state.get("watchedOn") or today_iso()}
            for w in row.get("watches") or []:
                ep = next((e for e in episodes(t) if e["seasonNumber"] == w.get("seasonNumber") and e["number"] == w.get("number")), None)
                if ep and aired(ep):
                    rec["watches"][ep["id"]] = {"watchedOn": w.get("watchedOn") or today_iso(), "batchId": None}
        rec = u["tracking"].get(t["internalId"])
        tracking_write(u, t, {"operationId": str(uuid.uuid4()), "expectedRevision": rec["revision"] if rec else None}, change)
        imported += 1
    return {"imported": imported, "skipped": skipped}

# ------------------------------------------------------------------------------------ updates
RELEASES, FILES = {}, {}

def publish(channel, version_code, version_name, notes="", size=65536, content=None, corrupt=False, download_status=200):
    if content is None:
        seed = f"STILL-STANDIN-APK {version_name} ({version_code})\n".encode()
        content = (seed * (size // len(seed) + 1))[:max(size, len(seed))]
    digest = hashlib.sha256(content).hexdigest()
    served = content[:-1] + bytes([content[-1] ^ 0xFF]) if corrupt else content
    path = f"/dl/still-{re.sub(r'[^A-Za-z0-9._-]', '_', version_name)}.apk"
    FILES[path] = {"bytes": served, "status": download_status}
    RELEASES[channel] = {"versionCode": version_code, "versionName": version_name, "notes": notes, "size": len(content),
                         "sha256": digest, "url": path, "publishedAt": now_iso(), "corrupt": corrupt}
    return RELEASES[channel]

def reset():
    for table in (USERS, EMAILS, ACCESS, REFRESH, CODES, RELEASES, FILES, SETTINGS):
        table.clear()
    RECOVERIES.clear()
    SETTINGS.update(DEFAULT_SETTINGS)
    drop_titles(None)
    publish("alpha", 200005, "0.2.0-alpha.5", "The build you are running.")  # current build: never offered

# ------------------------------------------------------------------------------------ routes
API = "/api/v1"

@route("GET", API + "/mobile/config")
def r_config(req):
    return {"url": ORIGIN, "key": KEY, "google": bool(SETTINGS["google"])}

@route("GET", API + "/catalog/featured")
def r_featured(req):
    items = sorted([t for t in public_titles() if t.get("featured")], key=lambda t: -t.get("popularity", 0))
    return {"items": [card(t) for t in items]}

route("GET", API + "/catalog/discover")(lambda req: discover(req.q))
route("GET", API + "/catalog/search")(lambda req: search(req.q))

@route("GET", API + r"/catalog/(titles|title)/([a-z]+)/(movie|series)/([^/]+)")
def r_title(req, kind, provider, media, external):
    user = bearer(req, required=False) if kind == "titles" else None
    return detail(title_by_identity({"provider": provider, "mediaType": media, "externalId": external}, user))

@route("GET", API + "/catalog/seasons")
def r_seasons(req):
    t = title_by_identity({"provider": "tmdb", "mediaType": "series", "externalId": req.q.get("id")})
    number = as_int(req.q.get("season"), "season", 1, 0)
    seasons, season = season_listing(t, number)
    eps = [dict(ep_brief(ep), air_date=ep.get("airDate"), runtimeMinutes=ep.get("runtimeMinutes"), stillUrl=ep.get("stillUrl"),
                overview=ep.get("overview")) for ep in season["episodes"]]
    return {"id": t["externalId"], "titleId": t["internalId"], "season": number, "name": season.get("name"),
            "seasons": [{"number": n, "name": s.get("name"), "episodeCount": len(s["episodes"])} for n, s in sorted(seasons.items())],
            "episodes": eps}

@route("GET", API + "/catalog/services")
def r_services(req):
    country = (req.q.get("country") or "").upper()
    return {"country": country or None, "items": [{"id": s["id"], "name": s["name"], "logoUrl": s.get("logoUrl")}
                                                  for s in SERVICES.values() if not country or country in s["countries"]]}

def tmdb_title(req, type_key):
    media = req.q.get(type_key)
    if media not in ("movie", "series"): raise Fail(400, f"{type_key} must be movie or series.", "validation_failed")
    return title_by_identity({"provider": "tmdb", "mediaType": media, "externalId": req.q.get("id")})

@route("GET", API + "/catalog/facts")
def r_facts(req):
    t = tmdb_title(req, "type")
    money = lambda v: {"amount": v, "symbol": "$"} if v else None
    return {"id": t["externalId"], "type": t["mediaType"], "producer": t.get("studios", []), "distributor": t.get("distributor", []),
            "budget": money(t.get("budget")), "boxOffice": money(t.get("revenue")), "fetchedAt": int(time.time())}

@route("GET", API + "/catalog/availability")
def r_availability(req):
    t, country = tmdb_title(req, "mediaType"), (req.q.get("country") or "US").upper()
    return {"country": country, "checkedAt": now_iso(), "market": {"titleId": t["internalId"], "offers": offers(t, country)}}

@route("GET", API + "/catalog/ratings")
def r_ratings(req):
    return {"ratings": tmdb_title(req, "mediaType").get("ratings", [])}

@route("POST", API + "/catalog/enrich")
def r_enrich(req):
    user, body = bearer(req, required=False), req.json()
    t = title_by_identity(body.get("identity"), user)
    if body.get("season") is not None and t["mediaType"] == "series":
        season_listing(t, as_int(body["season"], "season"))
    return {"ok": True, "identity": identity(t), "internalId": t["internalId"], "language": body.get("language") or "en",
            "marketOnly": bool(body.get("marketOnly")), "enrichedAt": now_iso()}

@route("GET", API + "/me/profile")
def r_profile(req):
    u = bearer(req)
    return dict(u["profile"], id=u["id"], email=u["email"], created_at=u["created_at"])

@route("POST", API + "/me/profile")
def r_profile_save(req):
    u, body = bearer(req), req.json()
    data = body.get("data") if isinstance(body.get("data"), dict) else body
    if body.get("expectedRevision") is not None and as_int(body["expectedRevision"], "expectedRevision") != u["profile"]["revision"]:
        raise Fail(409, "Your profile changed on another device.", "revision_mismatch", revision=u["profile"]["revision"])
    p = dict(u["profile"])
    if "displayName" in data:
        name = (data["displayName"] or "").strip() or None
        if name and len(name) > 80: raise Fail(400, "displayName is too long.", "validation_failed")
        p["display_name"] = name
    if "country" in data:
        if data["country"] is not None and not re.fullmatch(r"[A-Za-z]{2}", str(data["country"])):
            raise Fail(400, "country must be a two-letter code.", "validation_failed")
        p["country"] = data["country"] and data["country"].upper()
    if "language" in data:
        p["language"] = data["language"]
    if "timezone" in data:
        try:
            from zoneinfo import ZoneInfo
            ZoneInfo(str(data["timezone"]))
        except Exception:
            raise Fail(400, "timezone is not a known zone.", "validation_failed")
        p["timezone"] = data["timezone"]
    if "spoilerPreference" in data:
        if data["spoilerPreference"] not in ("show", "hide"): raise Fail(400, "spoilerPreference must be show or hide.", "validation_failed")
        p["spoiler_preference"] = data["spoilerPreference"]
    p["revision"] += 1
    p["updated_at"] = now_iso()
    u["profile"] = p
    return dict(p, id=u["id"], email=u["email"])

@route("GET", API + "/me/library")
def r_library(req):
    u, q = bearer(req), req.q
    text, status = (q.get("q") or "").strip().lower(), q.get("status") or ""
    if status and status not in ("watching", "want", "watched", "paused", "dropped"):
        raise Fail(400, "status must be watching, want, watched, paused or dropped.", "validation_failed")
    rows = [{"title": card(t), "state": state_camel(t, rec)} for t, rec in active(u)]
    rows = [r for r in rows if (not text or text in r["title"]["title"].lower()) and (not status or r["state"]["status"] == status)]
    chunk, info = paged(rows, q, 24)
    return dict(info, items=chunk)

@route("GET", API + "/me/today")
def r_today(req):
    u = bearer(req)
    refresh_alerts(u)
    rows = active(u)
    library = [{"title": card(t), "state": state_camel(t, rec)} for t, rec in rows]
    next_up = None
    for t, rec in rows:
        p = progress(t, rec)
        if p["status"] == "watching" and p["next"]:
            next_up = {"next_episode": ep_brief(p["next"]), "catalog_data": {"backdropUrl": t.get("backdropUrl"), "posterUrl": t.get("posterUrl")},
                       "provider": t["provider"], "media_type": t["mediaType"], "external_id": t["externalId"],
                       "canonical_name": t["title"], "title_id": t["internalId"], "revision": rec["revision"]}
            break
    events, now, horizon = [], today_iso(), (today() + dt.timedelta(days=120)).isoformat()
    country = u["profile"]["country"]
    for t, rec in rows:
        if rec["intent"] == "dropped": continue
        if t["mediaType"] == "series":
            for ep in episodes(t):
                if ep.get("airDate") and now <= ep["airDate"] <= horizon:
                    events.append({"release_date": ep["airDate"], "release_at": None, "title_id": t["internalId"], "title": t["title"],
                                   "kind": "episode", "country": country, "episode": ep_brief(ep)})
        elif t.get("releaseDate") and now <= t["releaseDate"] <= horizon:
            events.append({"release_date": t["releaseDate"], "release_at": None, "title_id": t["internalId"], "title": t["title"],
                           "kind": "theatrical", "country": country})
    events.sort(key=lambda e: (e["release_date"], e["title"]))
    return {"library": {"items": library}, "nextUp": next_up, "schedule": {"events": events[:40]},
            "unreadAlerts": len([a for a in u["alerts"] if a["read_at"] is None])}

@route("GET", API + "/me/recommendations")
def r_recommendations(req):
    u = bearer(req)
    candidates = media_filter(req.q)
    mine = [t for t, rec in active(u)]
    liked, ids = [g for t in mine for g in t["genreIds"]], {t["internalId"] for t in mine}  # genres of tracked titles, with repeats
    picks = sorted([t for t in candidates if t["internalId"] not in ids], key=lambda t: (-sum(liked.count(g) for g in t["genreIds"]), -t.get("popularity", 0)))
    return {"items": [card(t) for t in picks[:20]], "hasMore": False}

@route("GET", API + "/me/titles/([^/]+)/progress")
def r_progress(req, tid):
    u = bearer(req)
    return progress_snake(title_by_id(tid, u), u["tracking"].get(tid))

@route("GET", API + "/me/titles/([^/]+)/episodes")
def r_title_episodes(req, tid):
    u, q = bearer(req), req.q
    t = title_by_id(tid, u)
    seasons, season = season_listing(t, as_int(q.get("season"), "season", 1, 0))
    reveal = q.get("reveal") == "true"
    watches = (u["tracking"].get(tid) or {}).get("watches", {})
    items = []
    for ep in season["episodes"]:
        watch = watches.get(ep["id"])
        hide = not reveal and not watch
        items.append({"id": ep["id"], "number": ep["number"], "seasonNumber": ep["seasonNumber"], "name": None if hide else ep.get("name"),
                      "air_date": ep.get("airDate"), "runtime": ep.get("runtimeMinutes"), "aired": aired(ep),
                      "still_url": None if hide else ep.get("stillUrl"), "overview": None if hide else ep.get("overview"),
                      "watch": {"watchedOn": watch["watchedOn"], "batchId": watch["batchId"]} if watch else None})
    chunk, info = paged(items, q, 40)
    return dict(info, seasons=[{"number": n, "name": s.get("name"), "episodeCount": len(s["episodes"])} for n, s in sorted(seasons.items())],
                items=chunk, season=season["number"])

@route("GET", API + "/me/titles/([^/]+)/market")
def r_market(req, tid):
    u = bearer(req)
    t, country = title_by_id(tid, u), (u["profile"]["country"] or "US")
    return {"titleId": tid, "country": country, "checkedAt": now_iso(), "market": {"offers": offers(t, country)}}

@route("POST", API + "/me/titles/([^/]+)/follow")
def r_follow(req, tid):
    u, body = bearer(req), req.json()
    t = title_by_id(tid, u)
    if not isinstance(body.get("followReleases"), bool): raise Fail(400, "followReleases must be true or false.", "validation_failed")
    if tid not in u["tracking"]: raise Fail(404, "Track this title before following it.", "not_tracked")
    return {"data": tracking_write(u, t, body, lambda rec: rec.update(follow=body["followReleases"]))}

@route("GET", API + "/me/tracking")
def r_tracking(req):
    u = bearer(req)
    t = title_by_id(req.q.get("titleId"), u)
    rec = u["tracking"].get(t["internalId"])
    return {"state": dict(state_camel(t, rec), revision=rec["revision"] if rec else 0, tracked=bool(rec and not rec["removedAt"])),
            "progress": progress_snake(t, rec)}

@route("POST", API + "/me/tracking")
def r_tracking_write(req):
    u, body = bearer(req), req.json()
    t = title_by_id(body.get("titleId"), u)
    return {"data": tracking_write(u, t, body, lambda rec: apply_command(t, rec, body))}

@route("POST", API + "/me/save-external")
def r_save_external(req):
    u, body = bearer(req), req.json()
    t = title_by_identity(body.get("identity"), u)
    rec = u["tracking"].get(t["internalId"])
    if rec and not rec["removedAt"] and body.get("operationId") not in u["ops"]:
        return {"data": {"revision": rec["revision"], "titleId": t["internalId"], "unchanged": True}}
    body = dict(body, expectedRevision=rec["revision"] if rec else None)
    return {"data": tracking_write(u, t, body, lambda r: r.update(removedAt=None, intent="planned"))}

@route("POST", API + "/me/manual")
def r_manual(req):
    u, body = bearer(req), req.json()
    data, mid = body.get("data") or {}, str(body.get("id") or "").strip()
    if body.get("action") != "create": raise Fail(400, "action must be create.", "validation_failed")
    name, media = str(data.get("name") or "").strip(), data.get("mediaType")
    if not mid or not 1 <= len(name) <= 200 or media not in ("movie", "series") or not re.fullmatch(r"[A-Za-z0-9_-]{1,64}", mid):
        raise Fail(400, "A manual title needs an id, a name and mediaType movie or series.", "validation_failed")
    if ("manual", media, mid) in BY_IDENTITY:
        existing = BY_IDENTITY[("manual", media, mid)]
        if existing.get("owner") != u["id"]: raise Fail(409, "This id is already used.", "conflict")
        return {"data": card(existing)}
    year = None if data.get("year") is None else as_int(data["year"], "year", low=1870, high=2100)
    t = {"provider": "manual", "mediaType": media, "externalId": mid, "owner": u["id"], "title": name, "originalTitle": name,
         "internalId": str(uuid.uuid5(NS, f"manual/{u['id']}/{mid}")), "year": year, "status": data.get("status") or "unknown",
         "releaseDate": None, "genreIds": [], "seasons": [], "overview": None}
    for s in (data.get("seasons") or []) if media == "series" else []:
        number, count = as_int(s.get("number"), "season number", low=0, high=200), as_int(s.get("count"), "episode count", low=0, high=500)
        eps = [{"number": n, "name": f"Episode {n}", "airDate": None, "seasonNumber": number,
                "id": str(uuid.uuid5(NS, f"{t['internalId']}/s{number}e{n}"))} for n in range(1, count + 1)]
        t["seasons"].append({"number": number, "name": f"Season {number}", "episodes": eps})
    add_title(t)
    return {"data": card(t)}

@route("GET", API + "/me/lists")
def r_lists(req):
    u = bearer(req)
    lists = sorted(u["lists"].values(), key=lambda l: l["updatedAt"], reverse=True)
    return {"items": [list_json(l) for l in lists], "hasMore": False}

@route("GET", API + "/me/lists/([^/]+)")
def r_list(req, list_id):
    u = bearer(req)
    if list_id not in u["lists"]: raise Fail(404, "This list does not exist.", "not_found")
    return list_json(u["lists"][list_id])

@route("POST", API + "/me/lists")
def r_list_write(req):
    u = bearer(req)
    return write_list(u, req.json())

@route("GET", API + "/me/notifications")
def r_alerts(req):
    u = bearer(req)
    refresh_alerts(u)
    alerts = sorted(u["alerts"], key=lambda a: a["created_at"], reverse=True)
    chunk, info = paged(alerts, req.q, 20)
    return dict(info, items=chunk, unread=len([a for a in alerts if a["read_at"] is None]))

@route("POST", API + "/me/notifications")
def r_alert_read(req):
    u, body = bearer(req), req.json()
    alert = next((a for a in u["alerts"] if a["id"] == body.get("id")), None)
    if not alert: raise Fail(404, "This alert does not exist.", "not_found")
    alert["read_at"] = alert["read_at"] or now_iso()
    return {"id": alert["id"], "read_at": alert["read_at"]}

@route("GET", API + "/me/export")
def r_export(req):
    text, ctype = export_text(bearer(req), req.q.get("format") or "still")
    return Raw(200, text.encode(), ctype)

@route("GET", API + "/me/import/sessions")
def r_import_get(req):
    u = bearer(req)
    session = u["imports"].get(req.q.get("sessionId") or "")
    if not session: raise Fail(404, "This import session does not exist.", "not_found")
    return {"sessionId": req.q["sessionId"], "startedAt": session["startedAt"],
            "items": [{"position": p, "result": session["results"].get(p)} for p in sorted(session["chunks"])]}

@route("POST", API + "/me/import/sessions")
def r_import(req):
    u, body = bearer(req), req.json()
    action, sid = body.get("action"), str(body.get("sessionId") or "")
    if not sid: raise Fail(400, "sessionId is required.", "validation_failed")
    if action == "start":
        session = u["imports"].setdefault(sid, {"startedAt": now_iso(), "chunks": {}, "results": {}})
        return {"sessionId": sid, "positions": sorted(session["chunks"])}
    session = u["imports"].get(sid)
    if not session: raise Fail(404, "This import session does not exist.", "not_found")
    if action == "close":
        del u["imports"][sid]
        return {"sessionId": sid, "closed": True}
    position = as_int(body.get("position"), "position", low=0)
    if action == "prepare":
        file = body.get("file") or {}
        if file.get("format") != "still" or file.get("version") != 1 or not file.get("library"):
            raise Fail(400, "The file must be a Still export (format still, version 1) with a library.", "validation_failed")
        session["chunks"][position] = file
        return {"sessionId": sid, "position": position, "rows": len(file["library"])}
    if action == "apply":
        if position not in session["chunks"]: raise Fail(404, "This part was not uploaded.", "not_found")
        if position not in session["results"]:
            session["results"][position] = import_chunk(u, session["chunks"][position])
        return {"sessionId": sid, "position": position, "result": session["results"][position]}
    raise Fail(400, "action must be start, prepare, apply or close.", "validation_failed")

@route("POST", API + "/me/delete-account")
def r_delete_account(req):
    u, body = bearer(req), req.json()
    if body.get("confirmation") != CONFIRM: raise Fail(400, f"Type {CONFIRM} to confirm.", "confirmation_required")
    drop_sessions(u["id"])
    del USERS[u["id"]], EMAILS[u["email"]]
    drop_titles(u["id"])
    return {"deleted": True}


@route("GET", "/dl/manifest.json")
def r_manifest(req):
    channels = {ch: {k: v for k, v in e.items() if k != "corrupt"} for ch, e in RELEASES.items()}
    return {"generatedAt": now_iso(), "channels": channels}

@route("GET", r"/dl/([A-Za-z0-9._-]+\.apk)")
def r_apk(req, name):
    file = FILES.get("/dl/" + name)
    if not file: raise Fail(404, "No such file.", "not_found")
    if file["status"] != 200: raise Fail(file["status"], "The file is unavailable.", "unavailable")
    return Raw(200, file["bytes"], "application/vnd.android.package-archive")

@route("GET", r"/images/([^/]+)\.png")
def r_image(req, name):
    return Raw(200, image(name), "image/png", {"Cache-Control": "max-age=86400"})

# ------------------------------------------------------------------------------------ admin
def admin_user(body_or_query):
    u = USERS.get(EMAILS.get(str(body_or_query.get("email") or "").strip().lower(), ""))
    if not u: raise Fail(404, "No account with that email.", "not_found")
    return u

@route("GET", "/admin/state")
def r_admin_state(req):
    if not req.q.get("email"):
        return {"users": [{"id": u["id"], "email": u["email"], "confirmed": bool(u["confirmed_at"]), "providers": u["providers"]}
                          for u in USERS.values()],
                "settings": SETTINGS, "releases": RELEASES, "recoveries": RECOVERIES,
                "catalog": {"titles": len(TITLES), "episodes": len(EPISODES)}}
    u = admin_user(req.q)
    refresh_alerts(u)
    now = time.time()
    tracking = {tid: dict({k: v for k, v in rec.items()}, title=TITLES[tid]["title"] if tid in TITLES else None,
                          state=state_camel(TITLES[tid], rec) if tid in TITLES else None) for tid, rec in u["tracking"].items()}
    return {"user": user_json(u), "profile": u["profile"], "tracking": tracking,
            "lists": [list_json(l) for l in u["lists"].values()], "notifications": u["alerts"],
            "imports": {sid: {"chunks": sorted(s["chunks"]), "results": s["results"]} for sid, s in u["imports"].items()},
            "recoveries": [r for r in RECOVERIES if r["email"] == u["email"]],
            "sessions": {"active": len([a for a in ACCESS.values() if a["user"] == u["id"] and a["expires"] > now]),
                         "refreshTokens": len([r for r in REFRESH.values() if r["user"] == u["id"] and not r["used"]])}}

@route("POST", "/admin/notify")
def r_admin_notify(req):
    body = req.json()
    u = admin_user(body)
    if body.get("titleId"):
        t = title_by_id(body["titleId"], u)
    else:
        t = title_by_identity({"provider": body.get("provider") or "tmdb", "mediaType": body.get("mediaType"), "externalId": body.get("externalId")}, u)
    ep = None
    if t["mediaType"] == "series":
        season, number = body.get("season"), body.get("episode")
        ep = next((e for e in episodes(t) if e["seasonNumber"] == season and e["number"] == number), None) if season is not None \
            else next((e for e in reversed(episodes(t)) if aired(e)), None)
        if season is not None and not ep: raise Fail(404, "No such episode.", "not_found")
    kind = body.get("kind") or "release"
    if kind not in ("release", "schedule_change"): raise Fail(400, "kind must be release or schedule_change.", "validation_failed")
    day = body.get("releaseDate") or (ep and ep.get("airDate")) or t.get("releaseDate") or today_iso()
    alert = add_alert(u, "admin:" + str(uuid.uuid4()), t, body.get("releaseKind") or ("episode" if ep else "theatrical"), day, ep, kind,
                      bool(body.get("cancelled")))
    return absolute(alert)

@route("POST", "/admin/release")
def r_admin_release(req):
    body = req.json()
    channel = body.get("channel") or "alpha"
    if body.get("clear"):
        RELEASES.pop(channel, None)
        return {"channels": RELEASES}
    if not body.get("versionName"): raise Fail(400, "versionName is required.", "validation_failed")
    content = base64.b64decode(body["contentBase64"]) if body.get("contentBase64") else None
    return publish(channel, as_int(body.get("versionCode"), "versionCode"), str(body["versionName"]), str(body.get("notes") or ""),
                   as_int(body.get("size"), "size", 65536, 1, 64 << 20), content, bool(body.get("corrupt")),
                   as_int(body.get("downloadStatus"), "downloadStatus", 200, 200, 599))

@route("POST", "/admin/expire")
def r_admin_expire(req):
    u = admin_user(req.json())
    expired = [a for a in ACCESS.values() if a["user"] == u["id"]]
    for a in expired:
        a["expires"] = 0
    return {"expired": len(expired)}

@route("POST", "/admin/touch")
def r_admin_touch(req):
    body = req.json()
    u = admin_user(body)
    rec = u["tracking"].get(body.get("titleId") or "")
    if not rec: raise Fail(404, "This title is not tracked.", "not_tracked")
    rec["revision"] += 1
    rec["updatedAt"] = now_iso()
    return {"titleId": body["titleId"], "revision": rec["revision"]}

@route("POST", "/admin/confirm")
def r_admin_confirm(req):
    u = admin_user(req.json())
    u["confirmed_at"] = u["confirmed_at"] or now_iso()
    return user_json(u)

@route("POST", "/admin/settings")
def r_admin_settings(req):
    body = req.json()
    for key in ("google", "confirmSignups"):
        if key in body:
            SETTINGS[key] = bool(body[key])
    if "tokenTtl" in body:
        SETTINGS["tokenTtl"] = as_int(body["tokenTtl"], "tokenTtl", low=1, high=86400 * 30)
    return SETTINGS

@route("POST", "/admin/reset")
def r_admin_reset(req):
    reset()
    return {"reset": True}

# ------------------------------------------------------------------------------------ HTTP
class Request:
    def __init__(self, method, path, query, headers, raw):
        self.method, self.path, self.headers, self.raw = method, path, headers, raw
        self.q = {k: v[-1] for k, v in parse_qs(query, keep_blank_values=True).items()}

    def json(self):
        if not self.raw: return {}
        try:
            body = json.loads(self.raw.decode("utf-8"))
        except (UnicodeDecodeError, ValueError):
            raise Fail(400, "The body is not valid JSON.", "invalid_json")
        if not isinstance(body, dict): raise Fail(400, "The body must be a JSON object.", "invalid_json")
        return body

class Handler(BaseHTTPRequestHandler):
    server_version = "StillStandIn/1.0"

    def do_GET(self):
        self.dispatch()

    do_POST = do_PUT = do_PATCH = do_DELETE = do_GET

    def dispatch(self):
        parts = urlsplit(self.path)
        length = int(self.headers.get("Content-Length") or 0)
        if length > 4 << 20: return self.reply(Fail(413, "The request is too large.", "too_large"))
        req = Request(self.command, parts.path, parts.query, self.headers, self.rfile.read(length) if length else b"")
        try:
            with LOCK:
                allowed = []
                for method, pattern, fn in ROUTES:
                    match = pattern.match(req.path)
                    if match and method == req.method: return self.reply(fn(req, *match.groups()))
                    if match:
                        allowed.append(method)
                if allowed: raise Fail(405, f"Use {', '.join(sorted(set(allowed)))} for this path.", "method_not_allowed")
                raise Fail(404, f"No such endpoint: {req.method} {req.path}", "not_found")
        except Fail as failure:
            self.reply(failure)
        except Exception as error:  # a bug in the stand-in: answer 500 and print it
            traceback.print_exc()
            self.reply(Fail(500, f"Stand-in error: {error}", "internal"))

    def reply(self, result):
        if isinstance(result, Fail):
            body = dict({"error": result.code or "error", "message": result.message}, **result.extra)
            result = Raw(result.status, json.dumps(body).encode(), "application/json; charset=utf-8")
        elif not isinstance(result, Raw):
            result = Raw(200, json.dumps(absolute(result), ensure_ascii=False).encode(), "application/json; charset=utf-8")
        self.send_response(result.status)
        if result.status != 204:
            self.send_header("Content-Type", result.ctype)
            self.send_header("Content-Length", str(len(result.body)))
        for name, value in result.headers.items():
            self.send_header(name, value)
        self.end_headers()
        if result.status != 204 and self.command != "HEAD":
            self.wfile.write(result.body)

    def log_message(self, fmt, *args):
        if VERBOSE:
            sys.stderr.write("%s %s\n" % (self.log_date_time_string(), fmt % args))

def main():
    global ORIGIN, VERBOSE
    parser = argparse.ArgumentParser(description="Stand-in for Still's web API, auth server and update origin (not the real service).")
    parser.add_argument("--port", type=int, default=8765, help="port on 127.0.0.1 (0 picks a free one)")
    parser.add_argument("--catalog", default=os.path.join(HERE, "catalog.json"), help="seed catalogue file")
    parser.add_argument("--verbose", action="store_true", help="log every request to stderr")
    args = parser.parse_args()
    VERBOSE = args.verbose
    load_catalog(args.catalog)
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    server.daemon_threads = True
    ORIGIN = "http://127.0.0.1:%d" % server.server_address[1]
    reset()
    print("stand-in listening on " + ORIGIN, flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()

if __name__ == "__main__":
    main()
