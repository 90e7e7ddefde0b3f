CREATE TABLE categories (id TEXT PRIMARY KEY, name TEXT, thumb TEXT, details TEXT);
CREATE TABLE wallpapers (id INTEGER PRIMARY KEY, url TEXT, categories TEXT, fav INTEGER DEFAULT 0);
INSERT INTO categories SELECT column1, column2, 'android.resource://com.garrotec.ajith/drawable/' || column1, column3 FROM (VALUES
('nature', 'Nature', 'Green'), ('city', 'City', 'Streets'), ('space', 'Space', 'Stars'));
INSERT INTO wallpapers (url, categories) SELECT 'android.resource://com.garrotec.ajith/drawable/' || column1, column2 FROM (VALUES
('nature', 'nature'),
('city', 'city'),
('space', 'space'),
('nature', 'nature,space'),
('city', 'city'),
('nature', 'nature'),
('space', 'space'),
('city', 'city,nature'),
('nature', 'nature'),
('space', 'space'),
('city', 'city'));
