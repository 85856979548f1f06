#!/usr/bin/env python3
"""Stand-in for the MusicBrainz web service (version 2, JSON), which these machines can't reach.
Serves on 127.0.0.1, at the port of its first argument (default 8080), under /ws/2/, the lookups,
browses, searches and the discid, isrc and iswc requests that brainzsvc sends; every answer is
computed from musicbrainz.json beside it. The log line of each request shows its path and query."""
import json
import re
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from pathlib import Path
from urllib.parse import parse_qs, urlsplit

DATA = json.loads((Path(__file__).parent / "musicbrainz.json").read_text())


def find(entity, mbid):
    return next((r for r in DATA.get(entity, []) if r.get("id") == mbid), None)


def shown(record):
    return {k: v for k, v in record.items() if k != "links"}


def plural(entity):
    return entity if entity == "series" else entity + "s"


def paged(records, q, items, count="count", offset="offset"):
    start, limit = int(q.get("offset", 0)), int(q.get("limit", 25))
    return {count: len(records), offset: start, items: [shown(r) for r in records[start:start + limit]]}


def browsed(entity, records, q):
    """A browse's page: {"<entity>-count", "<entity>-offset", "<plural>"}"""
    return paged(records, q, plural(entity), entity + "-count", entity + "-offset")


def matches(record, entity, field, value):
    """A search clause: the field named like the entity means the name or title"""
    keys = ("name", "title") if field == entity else (field,)
    return any(value.lower() in str(record.get(k, "")).lower() for k in keys)


def answer(path, q):
    """The body of one request under /ws/2/, or None where nothing is found"""
    entity, _, key = path.partition("/")
    if entity == "discid" and key:
        disc = find("disc", key)
        if disc:
            return {"id": key, "releases": [shown(find("release", r)) for r in disc["releases"]]}
        stub = find("cdstub", key)
        if stub and q.get("cdstubs") != "no":
            return stub
        toc = q.get("toc", "").replace(" ", "+")
        ids = {r for d in DATA["disc"] if toc and d["toc"] == toc for r in d["releases"]}
        return browsed("release", [r for r in DATA["release"] if r["id"] in ids], q) if ids else None
    if entity == "isrc" and key:
        found = [r for r in DATA["recording"] if key in r.get("isrcs", [])]
        return {"isrc": key, "recordings": [shown(r) for r in found]} if found else None
    if entity == "iswc" and key:
        found = [r for r in DATA["work"] if key in r.get("iswcs", [])]
        return browsed("work", found, q) if found else None
    if entity not in DATA or entity == "disc":
        return None
    if key:
        return shown(record) if (record := find(entity, key)) else None
    if "query" in q:
        clauses = re.findall(r'([\w-]+):"([^"]*)"', q["query"])
        found = [r for r in DATA[entity] if all(matches(r, entity, f, v) for f, v in clauses)]
        return paged(found, q, plural(entity))
    linked = [mbid for k, mbid in q.items() if find(k, mbid)]
    if linked:
        return browsed(entity, [r for r in DATA[entity] if linked[0] in r.get("links", [])], q)
    return None


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        q = {k: v[0] for k, v in parse_qs(url.query).items()}
        body = answer(url.path[len("/ws/2/"):], q) if url.path.startswith("/ws/2/") else None
        data = json.dumps(body if body is not None else {"error": "Not Found"}).encode()
        self.send_response(200 if body is not None else 404)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    print(f"MusicBrainz stand-in on http://127.0.0.1:{port}/ws/2/", flush=True)
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
