CREATE TABLE categories (id INTEGER PRIMARY KEY, title TEXT NOT NULL);
CREATE TABLE contents (id INTEGER PRIMARY KEY, category_id INTEGER NOT NULL, content TEXT NOT NULL, favorite INTEGER NOT NULL DEFAULT 0);
INSERT INTO categories (id, title) VALUES (1, 'Love'), (2, 'Family'), (3, 'Friendship'), (4, 'Thank You');
INSERT INTO contents (category_id, content) VALUES
(1, 'Every ordinary day turns golden when I spend it with you.'),
(1, 'You are the quiet place my heart goes home to.'),
(2, 'Mom, your kindness is the first language I ever learned.'),
(2, 'However far we wander, our family table is where I belong.'),
(3, 'Thank you for laughing with me at the worst of times.'),
(4, 'I am grateful for you, today and every day.');
